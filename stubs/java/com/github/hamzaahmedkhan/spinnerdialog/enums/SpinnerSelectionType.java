// A small stand-in for the spinner-dialog library (com.github.hamzaahmedkhan.spinnerdialog), which
// Maven Central doesn't serve. Only what the app calls is here.
package com.github.hamzaahmedkhan.spinnerdialog.enums;

public enum SpinnerSelectionType {
    SINGLE_SELECTION,
    MULTI_SELECTION
}
