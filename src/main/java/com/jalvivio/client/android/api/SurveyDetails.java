/*
 * A Serializable survey record with its list of questions, filled through setters and read through
 * getters. The three date-times are strings, so any comparison with the current time needs a parse
 * first. The class itself checks no dates and no order between start and expiration.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

/**
 * A survey: code, title, description, when it opens and closes, when the guest opted in, and its
 * questions. Date-times are kept as the server's text.
 */
public class SurveyDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String title;
    private String description;
    /**
     * Start, expiration and opt-in times are all kept exactly as set, with no parsing or defaults.
     */
    private String startDateTime;
    private String expirationDateTime;
    /**
     * Null until set, like every other field here.
     */
    private String optedInDateTime;
    /**
     * Each Questions entry carries its own code, type and choices; the list is null until set.
     */
    private List<Questions> questions;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getExpirationDateTime() {
        return expirationDateTime;
    }

    public void setExpirationDateTime(String expirationDateTime) {
        this.expirationDateTime = expirationDateTime;
    }

    public String getOptedInDateTime() {
        return optedInDateTime;
    }

    public void setOptedInDateTime(String optedInDateTime) {
        this.optedInDateTime = optedInDateTime;
    }

    public List<Questions> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Questions> questions) {
        this.questions = questions;
    }
}
