// A small stand-in for the spinner-dialog library (com.github.hamzaahmedkhan.spinnerdialog), which
// Maven Central doesn't serve. Only what the app calls is here.
package com.github.hamzaahmedkhan.spinnerdialog.models;

/**
 * One choice of a SpinnerDialogFragment. The selection is kept on the model, so a dialog shown
 * again opens with the choices made before.
 */
public class SpinnerModel {

    private final String text;
    private int id;
    private boolean selected;

    public SpinnerModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return text;
    }
}
