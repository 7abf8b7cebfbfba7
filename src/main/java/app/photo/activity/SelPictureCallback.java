/*
 * Loads device images in the background and shows them in the picture list. doBackground emits the
 * result of MediaLoader.load with argument 1. accept then appends one SelectedPicture per returned
 * entity, with selected set to false, to the activity's picture list. Finally it either gives the
 * list to the adapter and shows it, or shows the empty view when the list has no entries.
 */
package app.photo.activity;

import com.valtaza.picselect.entity.SelectMediaEntity;

import app.model.SelectedPicture;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaLoader;

import stark.common.basic.utils.RxUtil;

public final class SelPictureCallback implements RxUtil.Callback {
    public final SelPictureActivity activity;

    public SelPictureCallback(SelPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        SelPictureActivity activity = this.activity;
        emitter.onNext(MediaLoader.load(activity.mContext, 1));
    }

    @Override
    public final void accept(Object parameter) {
        List<SelectMediaEntity> it = (List<SelectMediaEntity>) parameter;
        int i = it.size();
        SelPictureActivity activity = this.activity;
        if (i > 0) {
            for (SelectMediaEntity t : it) {
                // New entries are appended to the activity's existing list, which is not cleared
                // first.
                List list = SelPictureActivity.getPictureList(activity);
                String str = t.getPath();
                SelectedPicture obj = new SelectedPicture();
                obj.path = str;
                obj.selected = false;
                list.add(obj);
            }
        }
        // The check uses the whole list, so entries added earlier keep the list visible even when
        // this load returned none.
        if (SelPictureActivity.getPictureList(activity).size() > 0) {
            SelPictureActivity.getPictureAdapter(activity).setList(SelPictureActivity.getPictureList(activity));
            activity.mDataBinding.pictureList.setVisibility(View.VISIBLE);
            activity.mDataBinding.emptyView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.pictureList.setVisibility(View.GONE);
            activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
