/*
 * Holds one question with its title, content, answer flag and answer text. The boolean constructor
 * instead builds a bottom entry whose strings are all empty and whose date stays 0. getRegist_date
 * formats the stored epoch milliseconds on demand.
 */
package com.calronix.round_ai.model;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Qna {
    private Long regist_date = 0L;
    private String title;
    private String content;
    private boolean is_answer;
    private String answer;
    private boolean is_bottom;
    /**
     * Formats in the default locale and time zone as year.month.day hour:minute on a 24-hour
     * clock.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");

    public Qna(Long regist_date, String title, String content, boolean is_answer, String answer) {
        this.regist_date = regist_date;
        this.title = title;
        this.content = content;
        this.is_answer = is_answer;
        this.answer = answer;
    }

    public Qna(boolean is_bottom) {
        this.title = "";
        this.content = "";
        this.answer = "";
        this.is_bottom = is_bottom;
    }

    public boolean isIs_bottom() {
        return is_bottom;
    }

    public void setIs_bottom(boolean is_bottom) {
        this.is_bottom = is_bottom;
    }

    /**
     * Returns an empty string for 0 or negative times, such as the bottom entry's default. A null
     * date passed to the first constructor throws here on unboxing.
     */
    public String getRegist_date() {
        return (regist_date > 0) ? sdf.format(new Date(regist_date)) : "";
    }

    public void setRegist_date(Long regist_date) {
        this.regist_date = regist_date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isIs_answer() {
        return is_answer;
    }

    public void setIs_answer(boolean is_answer) {
        this.is_answer = is_answer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
