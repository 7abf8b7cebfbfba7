package com.valtaza.picselect.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Media picker. Its fragments list all media (list 0, SelectAllFragment) and the videos (list 1,
 * SelectVideoFragment); tapping an item previews it.
 */
public class PictureSelectActivity extends FragmentActivity {
    /** List and index of the item in preview, -1 while none is. */
    public int previewList = -1;
    public int previewIndex = -1;

    public void goPreview(int list, int index) {
        previewList = list;
        previewIndex = index;
    }
}
