/*
 * Empty Fragment subclass that adds nothing to the androidx Fragment defaults.
 */
package com.dornetec.fragments;

import androidx.fragment.app.Fragment;

public class PlaceholderFragment extends Fragment {
}
