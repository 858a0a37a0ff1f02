// A small stand-in for the image-cropper library (com.theartofdev.edmodo:android-image-cropper),
// which Maven Central doesn't serve. Only what the app calls is here.
package com.theartofdev.edmodo.cropper;

/**
 * The cropping options the app passes to {@link CropImage.ActivityBuilder}.
 */
public final class CropImageView {

    private CropImageView() {
    }

    /** Whether guidelines are drawn over the crop window. The stand-in has no crop window. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    /** The shape of the cropped image. */
    public enum CropShape {
        RECTANGLE,
        OVAL
    }
}
