/*
 * Runs one deferred step when posted to a thread, picking the step by kind and casting target to
 * the type that kind expects. Kind 3 reports a download start to its listener, 13 and 14 fit the
 * crop frame to the picture's rectangle, 15 adds the puzzle pieces, and 16 and 17 start a save.
 * Any other kind does nothing, and a target of the wrong type fails with a ClassCastException when
 * run.
 */
package action;

import app.photo.activity.NineActivity;
import app.photo.activity.PicCutActivity;
import app.photo.activity.PicPuzzleActivity;
import app.photo.activity.PicPuzzleLoadCallback;
import app.photo.activity.PicStickerActivity;
import app.photo.activity.PicTextActivity;
import download.DownloadTask;

/**
 * A posted step, chosen by kind: 3 tells a download's listener that it started, 13 and 14 lay the
 * crop frame over the shown picture, 15 fills the puzzle, 16 and 17 save the sticker and text
 * pictures.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((DownloadTask) target).listener.taskStart((DownloadTask) target);
                break;
            case 13: {
                NineActivity nine = (NineActivity) target;
                // The rectangle is read from the touch view when the step runs, so the frame
                // matches the picture as it is drawn at that moment.
                nine.mDataBinding.cropImage.setCropRect(nine.mDataBinding.imageTouch.getBitmapRect());
                break;
            }
            case 14: {
                PicCutActivity cut = (PicCutActivity) target;
                cut.mDataBinding.cropImage.setCropRect(cut.mDataBinding.imageTouch.getBitmapRect());
                break;
            }
            case 15: {
                PicPuzzleActivity puzzle = ((PicPuzzleLoadCallback) target).activity;
                puzzle.mDataBinding.puzzleView.addPieces(PicPuzzleActivity.getBmpList(puzzle));
                break;
            }
            case 16:
                PicStickerActivity.callSaveImg((PicStickerActivity) target);
                break;
            case 17:
                PicTextActivity.callSaveImg((PicTextActivity) target);
                break;
        }
    }
}
