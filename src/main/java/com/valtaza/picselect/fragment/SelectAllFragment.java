package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

/**
 * Page of PictureSelectActivity listing all media (list 0).
 */
public class SelectAllFragment extends Fragment {
}
