/*
 * Holds one question as three strings fixed at construction: its type, its title and its answer
 * content, with getters only and no setters, so an instance never changes after it is built.
 */
package com.calronix.round_ai.model;

/**
 * A frequently asked question with its type and answer text.
 */
public class Faq {
    private String faq_type;
    private String title;
    private String content;

    public Faq(String faq_type, String title, String content) {
        this.faq_type = faq_type;
        this.title = title;
        this.content = content;
    }

    public String getFaq_type() {
        return faq_type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
