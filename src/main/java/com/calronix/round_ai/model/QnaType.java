package com.calronix.round_ai.model;

/**
 * A question type of the customer centre: the code sent with a question and its title.
 */
public class QnaType {
    private int qna_code;
    private String title;

    public QnaType(int qna_code, String title) {
        this.qna_code = qna_code;
        this.title = title;
    }

    public int getQna_code() {
        return qna_code;
    }

    public String getTitle() {
        return title;
    }
}
