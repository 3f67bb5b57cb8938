/*
 * Serializable holder for one question's answer: a question code, free text, a not-applicable flag
 * and a list of selected items. Each field is read and written through plain getters and setters,
 * with no validation.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class getProvider implements Serializable {
    private static final long serialVersionUID = 2780678904683144730L;
    private boolean isNotApplicable;
    private long questionCode;
    /**
     * The list starts empty rather than null, but setSelectedItems replaces the reference, so
     * passing null makes getSelectedItems return null.
     */
    private List<SurveySelectedItem> selectedItems = new ArrayList<>();
    private String text;

    public long getQuestionCode() {
        return this.questionCode;
    }

    public void setQuestionCode(long j) {
        this.questionCode = j;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String str) {
        this.text = str;
    }

    public boolean isNotApplicable() {
        return this.isNotApplicable;
    }

    public void setNotApplicable(boolean z) {
        this.isNotApplicable = z;
    }

    public List<SurveySelectedItem> getSelectedItems() {
        return this.selectedItems;
    }

    public void setSelectedItems(List<SurveySelectedItem> list) {
        this.selectedItems = list;
    }
}
