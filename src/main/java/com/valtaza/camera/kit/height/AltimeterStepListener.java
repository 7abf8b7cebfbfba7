package com.valtaza.camera.kit.height;

/**
 * Told each time the altimeter moves on to another step.
 */
public interface AltimeterStepListener {
    void updateStepImage(AltimeterStep step);
}
