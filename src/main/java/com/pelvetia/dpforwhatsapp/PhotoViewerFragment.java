/*
 * Builds one viewer page from the arguments set by newInstance: the asset path, title, caption, a
 * controls flag and a mode. onCreateView decodes the photo on the calling thread and fills in the
 * texts. setControlsVisible stores the flag back in the arguments, so a page recreated later opens
 * in the latest state.
 */
package com.pelvetia.dpforwhatsapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One page of a viewer: a photo asset with its title and caption. A tap on the photo shows or
 * hides the viewer's controls.
 */
public final class PhotoViewerFragment extends Fragment {
    private static final String ARG_PATH = "path";
    private static final String ARG_TITLE = "title";
    private static final String ARG_CAPTION = "caption";
    private static final String ARG_CONTROLS_VISIBLE = "controls_visible";
    private static final String ARG_VIEWER_MODE = "viewer_mode";

    private TextView titleView;
    private TextView captionView;

    public static PhotoViewerFragment newInstance(String path, String title, String caption,
            boolean controlsVisible, int viewerMode) {
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CAPTION, caption);
        args.putBoolean(ARG_CONTROLS_VISIBLE, controlsVisible);
        args.putInt(ARG_VIEWER_MODE, viewerMode);
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        View view = inflater.inflate(R.layout.photo_viewer, container, false);
        ImageView photo = (ImageView) view.findViewById(R.id.photo);
        // Decoded directly rather than through ImageLoader, so the image is set before the view is
        // returned; a null bitmap leaves the photo empty.
        photo.setImageBitmap(ImageLoader.decodeAsset(getActivity(), getPath()));
        // The hosting activity must be a PhotoViewerActivity, or this cast fails when the photo is
        // tapped.
        photo.setOnClickListener(v -> ((PhotoViewerActivity) getActivity()).toggleControls());
        titleView = (TextView) view.findViewById(R.id.title);
        titleView.setText(args.getString(ARG_TITLE));
        captionView = (TextView) view.findViewById(R.id.caption);
        captionView.setText(args.getString(ARG_CAPTION));
        setControlsVisible(args.getBoolean(ARG_CONTROLS_VISIBLE));
        return view;
    }

    String getPath() {
        return getArguments().getString(ARG_PATH);
    }

    void setControlsVisible(boolean visible) {
        // The flag is written even before any view exists, so that onCreateView applies it when
        // the page is created.
        getArguments().putBoolean(ARG_CONTROLS_VISIBLE, visible);
        // titleView stays null until onCreateView runs.
        if (titleView != null) {
            int visibility = visible ? View.VISIBLE : View.GONE;
            titleView.setVisibility(visibility);
            captionView.setVisibility(visibility);
        }
    }
}
