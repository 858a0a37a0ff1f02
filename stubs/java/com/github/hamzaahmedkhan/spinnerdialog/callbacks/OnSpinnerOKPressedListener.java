// A small stand-in for the spinner-dialog library (com.github.hamzaahmedkhan.spinnerdialog), which
// Maven Central doesn't serve. Only what the app calls is here.
package com.github.hamzaahmedkhan.spinnerdialog.callbacks;

import com.github.hamzaahmedkhan.spinnerdialog.models.SpinnerModel;

import java.util.List;

/**
 * Called when OK is pressed: with the chosen model in single selection, with every ticked model
 * (in list order) in multi selection.
 */
public interface OnSpinnerOKPressedListener {

    /** selectedPosition is the chosen model's index in the list given to the dialog. */
    void onSingleSelection(SpinnerModel spinnerModel, int selectedPosition);

    /** selectedPosition is the number given to SpinnerDialogFragment.newInstance. */
    void onMultiSelection(List<SpinnerModel> spinnerModels, int selectedPosition);
}
