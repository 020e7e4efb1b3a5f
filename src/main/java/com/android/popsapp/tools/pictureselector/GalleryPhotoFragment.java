/*
 * Album grid page of the picture selector: it shows one album's media in a four-column grid and
 * forwards item clicks and selection changes to listeners. The host context must implement
 * SelectionProvider, which supplies the selected-item collection given to each adapter; it may
 * also act as the click and check listener. loadAlbum records the album and, once the RecyclerView
 * exists, builds a new adapter and a new AlbumMediaCollection whose cursor callbacks feed that
 * adapter. An album set before the view exists is loaded later in onActivityCreated.
 */
package com.android.popsapp.tools.pictureselector;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pops_base.R;
import com.android.popsapp.base.ui.PopsBaseFragment;
import com.zalrimex.tools.pictureselector.AlbumMediaAdapter;
import com.zalrimex.utils.DeviceUtil;

import libx.android.listview.layoutmanager.FixedGridLayoutManager;
import libx.tape.matisse.internal.entity.Album;
import libx.tape.matisse.internal.entity.Item;
import libx.tape.matisse.internal.entity.SelectionSpec;
import libx.tape.matisse.internal.model.AlbumMediaCollection;
import libx.tape.matisse.internal.model.SelectedItemCollection;
import libx.tape.matisse.internal.ui.widget.MediaGridInset;

public class GalleryPhotoFragment extends PopsBaseFragment implements AlbumMediaCollection.AlbumMediaCallbacks,
        AlbumMediaAdapter.CheckStateListener, AlbumMediaAdapter.OnMediaClickListener {

    public RecyclerView recyclerView;

    public SelectionProvider selectionProvider;
    public AlbumMediaCollection mediaCollection;
    public AlbumMediaAdapter mediaAdapter;
    public Album currentAlbum;
    public AlbumMediaAdapter.CheckStateListener checkStateListener;
    public AlbumMediaAdapter.OnMediaClickListener mediaClickListener;

    /**
     * Can be called before the view exists: the album is stored first and loading returns early,
     * to be picked up again by onActivityCreated.
     */
    public void loadAlbum(final Album album) {
        currentAlbum = album;
        if (recyclerView == null) {
            return;
        }
        Context context = getActivity();
        if (context == null) {
            return;
        }
        SelectionSpec selectionSpec = SelectionSpec.getInstance();
        recyclerView.setLayoutManager(new FixedGridLayoutManager(getContext(), 4));
        mediaAdapter = new AlbumMediaAdapter(getContext(),
                selectionProvider.provideSelectedItemCollection(), recyclerView);
        // The capture tile calls back into the host, which must then be an ImageSelectorActivity
        // or the cast fails.
        mediaAdapter.setOnPhotoCapture(new AlbumMediaAdapter.OnPhotoCapture() {
            @Override
            public void capture() {
                ((ImageSelectorActivity) getActivity()).launchCaptureChooser();
            }
        });
        mediaAdapter.registerCheckStateListener(this);
        mediaAdapter.registerOnMediaClickListener(this);
        // Added only once, so repeated album loads do not stack extra spacing around the grid
        // items.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new MediaGridInset(4,
                    DeviceUtil.dip2px(3), false));
        }
        // swapAdapter with true removes and recycles the old adapter's views, so the new adapter
        // binds fresh ones.
        recyclerView.swapAdapter(mediaAdapter, true);
        // The previous loader is destroyed first, so only the new collection delivers cursors to
        // onAlbumMediaLoad.
        if (mediaCollection != null) {
            mediaCollection.onDestroy();
        }
        mediaCollection = new AlbumMediaCollection();
        mediaCollection.onCreate(getActivity(), this);
        mediaCollection.load(album, selectionSpec.capture);
    }

    public void setCheckStateListener(AlbumMediaAdapter.CheckStateListener checkStateListener) {
        this.checkStateListener = checkStateListener;
    }

    public void setOnMediaClickListener(AlbumMediaAdapter.OnMediaClickListener onMediaClickListener) {
        this.mediaClickListener = onMediaClickListener;
    }

    @Override
    public String getPageName() {
        return "选图相册";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setHasFixedSize(true);
        // Gives refreshMediaGrid an adapter even when no album has been loaded yet.
        mediaAdapter = new AlbumMediaAdapter(getContext(),
                selectionProvider.provideSelectedItemCollection(), recyclerView);
        if (currentAlbum != null) {
            loadAlbum(currentAlbum);
        }
    }

    @Override
    public void onAlbumMediaLoad(Cursor cursor) {
        // The cursor goes to whichever adapter loadAlbum created last.
        mediaAdapter.swapCursor(cursor);
    }

    @Override
    public void onAlbumMediaReset() {
        mediaAdapter.swapCursor(null);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host without SelectionProvider fails at once; the two listeners are
        // optional and are set only when the host implements them.
        if (!(context instanceof SelectionProvider)) {
            throw new IllegalStateException("Context must implement SelectionProvider.");
        }
        selectionProvider = (SelectionProvider) context;
        if (context instanceof AlbumMediaAdapter.CheckStateListener) {
            checkStateListener = (AlbumMediaAdapter.CheckStateListener) context;
        }
        if (context instanceof AlbumMediaAdapter.OnMediaClickListener) {
            mediaClickListener = (AlbumMediaAdapter.OnMediaClickListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_image_selector_gallery, container, false);
    }

    @Override
    public void onDestroyView() {
        // Stops the album loader together with the view, since its callbacks feed the
        // RecyclerView's adapter.
        if (mediaCollection != null) {
            mediaCollection.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onMediaClick(Album album, Item item, int adapterPosition) {
        if (mediaClickListener != null) {
            // Passes currentAlbum rather than the album argument, so listeners see the album this
            // fragment loaded last.
            mediaClickListener.onMediaClick(currentAlbum, item, adapterPosition);
        }
    }

    @Override
    public void onUpdate() {
        if (checkStateListener != null) {
            checkStateListener.onUpdate();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
    }

    public void refreshMediaGrid() {
        // Requires mediaAdapter, which exists only after onActivityCreated or loadAlbum has run.
        mediaAdapter.notifyDataListChanged();
    }


    /**
     * Implemented by the host; loadAlbum and onActivityCreated ask it for the selection each time
     * they build an adapter.
     */
    public interface SelectionProvider {
        SelectedItemCollection provideSelectedItemCollection();
    }
}
