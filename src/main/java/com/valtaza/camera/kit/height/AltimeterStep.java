package com.valtaza.camera.kit.height;

/**
 * The altimeter's aims, in order: the foot of the object, the bottom and the top of what is measured.
 */
public enum AltimeterStep {
    GROUND, BOTTOM, TOP
}
