package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

/**
 * Page of PictureSelectActivity listing the videos (list 1).
 */
public class SelectVideoFragment extends Fragment {
}
