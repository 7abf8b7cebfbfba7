/*
 * Lets the user pick a quality and an output format for a list of image paths, runs compression
 * passes, previews source and target, and saves the results. initData turns the "ImgList" intent
 * extra into one CompressInfo row per path. Each new quality press resets the progress counter and
 * starts a pass in CompressImageCallback. Format buttons only change the suffix and Bitmap format
 * that the next pass will use. Save hands every row's targetPath to CopyFilesTask after a
 * one-second delay, and onDestroy empties the myTemporary folder.
 */
package app.photo.activity;

import flc.ast.R;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.CompressInfo;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.CompressAdapter;
import flc.ast.databinding.ActivityCompressBinding;

import java.util.ArrayList;
import java.util.List;

import listener.ActivityClickListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class CompressActivity extends BaseAc<ActivityCompressBinding> {


    private List<String> listPath = new ArrayList<>();
    private List<CompressInfo> listCom = new ArrayList<>();

    /**
     * Static, so it keeps whatever value was last assigned; here it only chooses between the
     * compress and convert titles.
     */
    public static boolean isCompress;

    private Bitmap.CompressFormat format;
    /**
     * Takes 100, 50 or 20 from the quality buttons.
     */
    private int mRate = 100;//压缩质量
    /**
     * Starts at 1.0 and changes only through setResolutionScale.
     */
    private float mResolutionScale = 1.0F;//分辨率比例

    /**
     * Is -1 until a quality is chosen; 1, 2 and 3 stand for 100, 50 and 20. Save is refused while
     * it is -1.
     */
    private int selType = -1;

    /**
     * Kept in step with format: .jpg and .jpeg both map to JPEG and differ only in this suffix.
     */
    private String selFormat;//格式后缀名
    /**
     * Progress count shown in the dialog text; clearRateViews resets it to 0 before each pass.
     */
    private int comNum = 0;
    private int allNum = 0;
    /**
     * While true, onClickCallback ignores every click.
     */
    private boolean isCom = false;

    private CompressAdapter compressAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_compress;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.backView.setOnClickListener(new ActivityClickListener(this,3));

        mDataBinding.ivRate100.setOnClickListener(this);
        mDataBinding.ivRate50.setOnClickListener(this);
        mDataBinding.ivRate20.setOnClickListener(this);

        mDataBinding.ivPng.setOnClickListener(this);
        mDataBinding.ivJpg.setOnClickListener(this);
        mDataBinding.ivJpeg.setOnClickListener(this);
        mDataBinding.ivWebp.setOnClickListener(this);

        mDataBinding.saveView.setOnClickListener(this);

        mDataBinding.rvCompress.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        compressAdapter = new CompressAdapter();
        mDataBinding.rvCompress.setAdapter(compressAdapter);
        compressAdapter.addChildClickViewIds(R.id.comSource, R.id.comTarget);
        compressAdapter.setOnItemClickListener(this);
        compressAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        if (isCompress) {
            mDataBinding.tvTitle.setText(getString(R.string.compress_title));
        } else {
            mDataBinding.tvTitle.setText(getString(R.string.convert_title));
        }

        Intent intent = getIntent();
        // The extra must be a list of path strings; if it is missing, the loop below throws on the
        // null list.
        listPath = (List<String>) intent.getSerializableExtra("ImgList");
        for (String s : listPath) {
            CompressInfo compressInfo = new CompressInfo();
            compressInfo.sourcePath = s;
            compressInfo.sourceName = FileUtils.getFileName(s);
            // Each file's bounds give the size text; a file that can't be decoded gives "-1*-1".
            compressInfo.sourceSize = ImageUtils.getSize(s)[0] + "*" + ImageUtils.getSize(s)[1];
            // Target fields start as copies of the source, so each row has values before any pass
            // has run.
            compressInfo.targetPath = s;
            compressInfo.targetName = FileUtils.getFileName(s);
            compressInfo.targetSize = compressInfo.sourceSize;
            listCom.add(compressInfo);
        }
        compressAdapter.setList(listCom);

        // Defaults to PNG; selFormat and format must always change together.
        selFormat = ".png";
        format = Bitmap.CompressFormat.PNG;
        comNum = 0;
        // allNum is fixed here at the row count and appears as the denominator in the progress
        // text.
        allNum = listCom.size();
    }

    @Override
    public void onClickCallback(View v) {
        if (isCom) return;
        switch (v.getId()) {
            case R.id.comRate100:
                // Pressing the current quality again returns early, so a format picked afterwards
                // is not applied until a different quality is pressed.
                if (selType == 1) return;
                selType = 1;
                clearRateViews();
                mDataBinding.ivRate100.setImageResource(R.drawable.ic_com_rate100_selected);
                mRate = 100;
                picCompress();
                break;
            case R.id.comRate50:
                if (selType == 2) return;
                selType = 2;
                clearRateViews();
                mDataBinding.ivRate50.setImageResource(R.drawable.ic_com_rate50_selected);
                mRate = 50;
                picCompress();
                break;
            case R.id.comRate20:
                if (selType == 3) return;
                selType = 3;
                clearRateViews();
                mDataBinding.ivRate20.setImageResource(R.drawable.ic_com_rate20_selected);
                mRate = 20;
                picCompress();
                break;
            // Format buttons only record the choice; nothing is recompressed until the next
            // quality press.
            case R.id.comPng:
                selFormat = ".png";
                format = Bitmap.CompressFormat.PNG;
                clearFormatViews();
                mDataBinding.ivPng.setImageResource(R.drawable.ic_com_png_selected);
                break;
            case R.id.comJpg:
                selFormat = ".jpg";
                format = Bitmap.CompressFormat.JPEG;
                clearFormatViews();
                mDataBinding.ivJpg.setImageResource(R.drawable.ic_com_jpg_selected);
                break;
            case R.id.comJpeg:
                selFormat = ".jpeg";
                format = Bitmap.CompressFormat.JPEG;
                clearFormatViews();
                mDataBinding.ivJpeg.setImageResource(R.drawable.ic_com_jpeg_selected);
                break;
            case R.id.comWebp:
                selFormat = ".webp";
                format = Bitmap.CompressFormat.WEBP;
                clearFormatViews();
                mDataBinding.ivWebp.setImageResource(R.drawable.ic_com_webp_selected);
                break;
            case R.id.comSave:
                // Without a chosen quality, the user gets a toast and nothing is saved.
                if (selType == -1) {
                    ToastUtils.showShort(R.string.compress_choose_quality);
                    return;
                }
                // Each row's current targetPath is saved, so a row still holding its initial
                // values saves the source path.
                ArrayList<String> listResult = new ArrayList<>();
                for (CompressInfo compressInfo : listCom) {
                    listResult.add(compressInfo.targetPath);
                }
                saveImg(listResult);
                break;
        }
    }

    private void clearRateViews() {
        comNum = 0;
        mDataBinding.ivRate100.setImageResource(R.drawable.ic_com_rate100_default);
        mDataBinding.ivRate50.setImageResource(R.drawable.ic_com_rate50_default);
        mDataBinding.ivRate20.setImageResource(R.drawable.ic_com_rate20_default);
    }

    private void clearFormatViews() {
        mDataBinding.ivPng.setImageResource(R.drawable.ic_com_png_default);
        mDataBinding.ivJpg.setImageResource(R.drawable.ic_com_jpg_default);
        mDataBinding.ivJpeg.setImageResource(R.drawable.ic_com_jpeg_default);
        mDataBinding.ivWebp.setImageResource(R.drawable.ic_com_webp_default);
    }

    private void picCompress() {
        // The text is the resource string followed by comNum/allNum and a closing parenthesis; for
        // example, a fresh pass over 3 images ends in "0/3)".
        showDialog(getString(R.string.compress_progress) + comNum + "/" + allNum + ")");
        RxUtil.create(new CompressImageCallback(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Intent intent = null;
        // Registered for both item and child clicks, but only the comSource and comTarget child
        // ids open a preview; any other view id starts nothing.
        switch (view.getId()) {
            case R.id.comSource:
                intent = new Intent(mContext, PreViewPictureActivity.class);
                intent.putExtra("ImgPath", compressAdapter.getItem(position).sourcePath);
                startActivity(intent);
                break;
            case R.id.comTarget:
                intent = new Intent(mContext, PreViewPictureActivity.class);
                intent.putExtra("ImgPath", compressAdapter.getItem(position).targetPath);
                startActivity(intent);
                break;
        }
    }

    private void saveImg(List<String> list) {
        showDialog(getString(R.string.saving));
        // The Handler uses this thread's looper, so CopyFilesTask runs there one second after the
        // saving dialog appears.
        new Handler().postDelayed(new CopyFilesTask(this, list), 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getFilesPathExternalFirst gives external app storage when available, else internal
        // storage; every file in its myTemporary folder is deleted when the screen is destroyed.
        FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myTemporary"));
    }

    // Accessors for the compress and save tasks of this package
    public static int getAllNum(CompressActivity activity) {
        return activity.allNum;
    }

    public static int getComNum(CompressActivity activity) {
        return activity.comNum;
    }

    public static CompressAdapter getCompressAdapter(CompressActivity activity) {
        return activity.compressAdapter;
    }

    public static Bitmap.CompressFormat getFormat(CompressActivity activity) {
        return activity.format;
    }

    public static List getListCom(CompressActivity activity) {
        return activity.listCom;
    }

    public static List getListPath(CompressActivity activity) {
        return activity.listPath;
    }

    public static int getRate(CompressActivity activity) {
        return activity.mRate;
    }

    public static float getResolutionScale(CompressActivity activity) {
        return activity.mResolutionScale;
    }

    public static String getSelFormat(CompressActivity activity) {
        return activity.selFormat;
    }

    public static void setComNum(CompressActivity activity, int comNum) {
        activity.comNum = comNum;
    }

    public static void setIsCom(CompressActivity activity, boolean isCom) {
        activity.isCom = isCom;
    }

    public static void setResolutionScale(CompressActivity activity, float mResolutionScale) {
        activity.mResolutionScale = mResolutionScale;
    }

    public static void startPicCompress(CompressActivity activity) {
        activity.picCompress();
    }
}
