/*
 * Shows the images attached to a comment, followed by one trailing add tile. getItemCount adds one
 * to the file count, so the last position is the add tile. That tile's caption is the add-image
 * string when there are no images, or a count such as "2/3". Tapping the add tile calls onUpLoad,
 * and tapping a picture's close icon calls onDelete with its position. The adapter itself never
 * adds or removes files; only setImages changes the list.
 */
package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.ValidationUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommentImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<File> images = new ArrayList<>();
    private Context context;
    private OnImageActionListener listener;
    /**
     * Position whose slot is collapsed entirely; a value outside 0..images.size() hides nothing.
     */
    private int hiddenPosition;

    public CommentImageAdapter(Context context, int hiddenPosition) {
        this.context = context;
        this.hiddenPosition = hiddenPosition;
    }

    @Override
    public int getItemCount() {
        // One extra for the add tile, so an empty list still shows one item.
        return images.size() + 1;
    }

    public void setListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    /**
     * Input that fails isNotEmptyList leaves the list empty, so only the add tile remains.
     */
    public void setImages(List<File> images) {
        this.images.clear();
        if (ValidationUtils.isNotEmptyList(images)) {
            this.images.addAll(images);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentImageHolder imageHolder = (CommentImageHolder) holder;
        // The hidden position collapses its container whatever it holds, including the add tile.
        if (position != hiddenPosition) {
            imageHolder.rlComment.setVisibility(View.VISIBLE);
            // A position equal to the image count is the trailing add tile, e.g. with 2 images
            // positions 0 and 1 are pictures and 2 is the add tile.
            if (images.size() == position) {
                ImageLoader.getInstance().displayResource(context, imageHolder.ivAdd, R.drawable.comment_add_image);
                imageHolder.tvAdd.setVisibility(View.VISIBLE);
                // With no images yet, the tile shows the add-image text; otherwise it shows the
                // count, e.g. 2 images give "2/3".
                if (position == 0) {
                    imageHolder.tvAdd.setText(R.string.comment_add_image);
                } else {
                    imageHolder.tvAdd.setText(getCountText());
                }
                imageHolder.ivClose.setVisibility(View.GONE);
                imageHolder.ivAdd.setOnClickListener(this::onUploadClick);
            } else {
                ImageLoader.getInstance().displayFile(context, imageHolder.ivAdd, images.get(position));
                imageHolder.tvAdd.setVisibility(View.GONE);
                imageHolder.ivClose.setVisibility(View.VISIBLE);
                imageHolder.ivClose.setOnClickListener(view -> onDeleteClick(position, view));
                // An empty listener replaces the upload listener left from when this holder showed
                // the add tile, so tapping a picture does nothing.
                imageHolder.ivAdd.setOnClickListener(view -> {

                });
            }
        } else {
            imageHolder.rlComment.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the row root's layout_ attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment_image, null);
        return new CommentImageHolder(view);
    }

    /**
     * Image count over a fixed 3, e.g. one file gives "1/3".
     */
    private String getCountText() {
        return images.size() + "/3";
    }

    private void onUploadClick(View view) {
        if (ValidationUtils.isNotNull(listener)) {
            listener.onUpLoad();
        }
    }

    /**
     * position is the bind-time index into images; nothing is removed here.
     */
    private void onDeleteClick(int position, View view) {
        if (ValidationUtils.isNotNull(listener)) {
            listener.onDelete(position);
        }
    }

    /**
     * Both callbacks are skipped when no listener is set.
     */
    public interface OnImageActionListener {
        void onUpLoad();

        void onDelete(int position);
    }

    public class CommentImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_comment)
        RelativeLayout rlComment;

        @BindView(R.id.iv_add)
        ImageView ivAdd;

        @BindView(R.id.tv_add)
        TextView tvAdd;

        @BindView(R.id.iv_close)
        ImageView ivClose;


        public CommentImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
