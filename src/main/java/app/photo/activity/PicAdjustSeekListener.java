/*
 * Routes seek-bar progress by the type given at construction. Types 0, 1 and 2 turn progress into
 * brightness, saturation and contrast values on a PicAdjustActivity and redraw its preview. Every
 * other type sets exposure correction on a ShotActivity camera. target must match the type, since
 * each branch casts it and a mismatch throws ClassCastException. Touch tracking start and stop do
 * nothing.
 */
package app.photo.activity;

import android.widget.SeekBar;

import com.valtaza.camera.kit.base.CameraModeListener;
import com.valtaza.imgedit.model.ColorTuneRange;

import flc.ast.databinding.ActivityPicAdjustBinding;
import flc.ast.databinding.ActivityShotBinding;

public final class PicAdjustSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int type;
    /**
     * A PicAdjustActivity for types 0 to 2, or a CameraModeListener whose activity is a
     * ShotActivity for any other type.
     */
    public final Object target;

    private final void onBrightnessTrackingStart(final SeekBar ss){}
    private final void onSaturationTrackingStart(final SeekBar ss){}
    private final void onContrastTrackingStart(final SeekBar ss){}
    private final void onExposureTrackingStart(final SeekBar ss){}
    private final void onBrightnessTrackingStop(final SeekBar ss){}
    private final void onSaturationTrackingStop(final SeekBar ss){}
    private final void onContrastTrackingStop(final SeekBar ss){}
    private final void onExposureTrackingStop(final SeekBar ss){}

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
        // default is written first, but Java still matches the case labels first, so only types
        // other than 0, 1 and 2 reach it.
        switch (this.type) {
            default:
                // Progress 0..40 maps to exposure correction -2..2
                float exposure = ((float) progress - 20.0f) / 10.0f;
                ((ActivityShotBinding) ((ShotActivity) ((CameraModeListener) this.target)
                        .activity).mDataBinding).cameraView.setExposureCorrection(exposure);
                break;
            case 0:
                PicAdjustActivity picAdjustActivity2 = (PicAdjustActivity) this.target;
                // getSeekBarRealValue turns the raw progress into a value within
                // ColorTuneRange.BRIGHTNESS for this bar. The value is stored before
                // updateImageView, so the redraw uses the new setting.
                float brightness = PicAdjustActivity.getSeekBarRealValue(picAdjustActivity2
                        , ((ActivityPicAdjustBinding) picAdjustActivity2.mDataBinding).brightnessSeekBar
                        , progress
                        , ColorTuneRange.BRIGHTNESS);
                PicAdjustActivity.setMyBrightness(picAdjustActivity2, brightness);
                PicAdjustActivity.updateImageView(picAdjustActivity2);
                break;
            case 1:
                PicAdjustActivity picAdjustActivity = (PicAdjustActivity) this.target;
                float saturation = PicAdjustActivity.getSeekBarRealValue(picAdjustActivity
                        , ((ActivityPicAdjustBinding) picAdjustActivity.mDataBinding).saturationSeekBar
                        , progress
                        , ColorTuneRange.SATURATION);
                // Same order as brightness: store the converted saturation first, then redraw, or
                // the preview would lag one step behind.
                PicAdjustActivity.setMySaturation(picAdjustActivity, saturation);
                PicAdjustActivity.updateImageView(picAdjustActivity);
                break;
            case 2:
                PicAdjustActivity picAdjustActivity3 = (PicAdjustActivity) this.target;
                float contrast = PicAdjustActivity.getSeekBarRealValue(picAdjustActivity3
                        , ((ActivityPicAdjustBinding) picAdjustActivity3.mDataBinding).contrastSeekBar
                        , progress
                        , ColorTuneRange.CONTRAST);
                // Contrast uses its own bar and ColorTuneRange.CONTRAST, in the same
                // store-then-redraw order.
                PicAdjustActivity.setMyContrast(picAdjustActivity3, contrast);
                PicAdjustActivity.updateImageView(picAdjustActivity3);
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar){
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar){
    }

    public PicAdjustSeekListener(final Object target, final int type){
        this.type = type;
        this.target = target;
    }
}
