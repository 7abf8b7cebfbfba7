/*
 * Adds a text sticker in a chosen colour over the image named by the "ImgPath" extra. A six-column
 * grid offers twelve colours, and exactly one of them is marked enabled. Tapping a colour moves
 * that mark and recolours textStickerView. The confirm button copies the input field into the
 * sticker. Save hides the help box and posts DelayedAction with code 17. The public static
 * callSaveImg then shows a dialog and posts PicTextSaveTask after one second.
 */
package app.photo.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityPicTextBinding;
import app.model.ImageItem;
import action.DelayedAction;
import imagezoom.DisplayType;

import java.util.ArrayList;
import java.util.List;

public class PicTextActivity extends BaseAc<ActivityPicTextBinding> {

    /**
     * Stays empty when the extra is missing, and then every click is ignored.
     */
    private String imgPath = "";

    //加文字  颜色适配器
    private ColorAdapter colorAdapter;
    /**
     * This must match the entry created with enabled set to true, which is the white item at index
     * 1 in setColorData.
     */
    private int oldPosition = 1;//选中的 item

    @Override
    public int onCreate() {
        return R.layout.activity_pic_text;
    }

    @Override
    public void initData() {
        String path = getIntent().getStringExtra("ImgPath");
        if (path != null && !TextUtils.isEmpty(path)) {
            imgPath = path;
            Glide.with(this).load(path).into(mDataBinding.imageView);
            mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.imageView.setScaleEnabled(false);//禁止缩放
            setColorData();
        }
    }

    /**
     * Each label is a "#RRGGBB" string that onItemClickCallback passes to Color.parseColor. A
     * label it cannot parse would throw there.
     */
    private void setColorData() {
        //创建颜色列表
        List<ImageItem> ImageItems = new ArrayList<>();
        ImageItems.add(new ImageItem("#000000", false));
        ImageItems.add(new ImageItem("#FFFFFF", true));
        ImageItems.add(new ImageItem("#E12D2D", false));
        ImageItems.add(new ImageItem("#FFA8A8", false));
        ImageItems.add(new ImageItem("#FFB652", false));
        ImageItems.add(new ImageItem("#FFF62C", false));
        ImageItems.add(new ImageItem("#79BA56", false));
        ImageItems.add(new ImageItem("#35B9B0", false));
        ImageItems.add(new ImageItem("#3F68BC", false));
        ImageItems.add(new ImageItem("#9F45F1", false));
        ImageItems.add(new ImageItem("#E85C90", false));
        ImageItems.add(new ImageItem("#C0C0C0", false));
        colorAdapter.setList(ImageItems);
    }

    @Override
    public void initView() {
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);

        // Six columns put the twelve colours in two rows.
        mDataBinding.colorList.setLayoutManager(new GridLayoutManager(mContext, 6));
        colorAdapter = new ColorAdapter();
        mDataBinding.colorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // First the old mark is cleared, then the new one is set, and the whole list is refreshed.
        // For example, moving from white at index 1 to index 4 turns item 1 off, sets oldPosition
        // to 4 and turns item 4 on. Tapping the selected item clears it and then sets it again, so
        // it stays selected.
        colorAdapter.getItem(oldPosition).enabled = false;
        oldPosition = position;
        colorAdapter.getItem(position).enabled = true;
        colorAdapter.notifyDataSetChanged();
        mDataBinding.textStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(position).label));
    }

    @Override
    public void onClickCallback(View v) {
        if (!TextUtils.isEmpty(imgPath)) {
            switch (v.getId()) {
                case R.id.ivSave:
                    // With no sticker text, save does nothing, not even a toast.
                    if (!TextUtils.isEmpty(mDataBinding.textStickerView.getText())) {
                        boolean showFlag = false;
                        mDataBinding.textStickerView.setShowHelpBox(showFlag);
                        new Handler().postDelayed(new DelayedAction(this, 17), 500);
                    }
                    break;
                case R.id.ivBack:
                    finish();
                    break;
                case R.id.textConfirm:
                    // Empty input shows a toast and leaves the sticker text unchanged. Otherwise
                    // it replaces whatever text the sticker had.
                    String text = mDataBinding.inputText.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showShort(R.string.text_empty_tip);
                        return;
                    }
                    mDataBinding.textStickerView.setText(text);
                    break;
            }
        }
    }

    /**
     * Public static entry point to the private saveImg.
     */
    public static void callSaveImg(PicTextActivity activity) {
        activity.saveImg();
    }

    /**
     * The dialog is shown first, then PicTextSaveTask runs one second later.
     */
    private void saveImg() {
        showDialog(getString(R.string.saving));
        new Handler().postDelayed(new PicTextSaveTask(this), 1000);
    }
}
