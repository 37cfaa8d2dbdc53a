package com.velnotor.cityspot;

import android.support.v4.app.Fragment;

/**
 * Detail fragment slot of the fragment hosts; no screen shows it yet.
 */
public class ProductDetailFragment extends Fragment {
}
