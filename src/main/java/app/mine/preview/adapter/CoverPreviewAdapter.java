/*
 * Shows photos one per page, loading each URL with Glide and, for photos named "客厅" or "卧室", a tag
 * that either marks the current cover or offers to set it. A tap on that tag goes to the
 * CoverSetListener given at construction, together with the holder's current adapter position. The
 * adapter itself changes no item state, and its diff callback ignores cover flags, so whoever
 * changes a flag must refresh the adapter.
 */
package app.mine.preview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.dto.ModifyImagesDTO;

public class CoverPreviewAdapter extends ListAdapter<ModifyImagesDTO.OwnerImageDTOListBean, CoverPreviewAdapter.PreviewViewHolder> {


    private CoverSetListener listener;

    public CoverPreviewAdapter(CoverSetListener listener) {
        // Diff rules: two items are the same entry when their URLs are equal, and their contents
        // match when their ids are equal by ==. The cover flag plays no part, so a cover change
        // alone does not rebind a row through submitList.
        super(new DiffUtil.ItemCallback<ModifyImagesDTO.OwnerImageDTOListBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull ModifyImagesDTO.OwnerImageDTOListBean oldItem, @NonNull ModifyImagesDTO.OwnerImageDTOListBean newItem) {
                return oldItem.getUrl().equals(newItem.getUrl());
            }

            @Override
            public boolean areContentsTheSame(@NonNull ModifyImagesDTO.OwnerImageDTOListBean oldItem, @NonNull ModifyImagesDTO.OwnerImageDTOListBean newItem) {
                return oldItem.getId() == newItem.getId();
            }
        });

        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, int position) {
        Glide.with(holder.itemView)
                .load(getItem(position).getUrl())
                .into(holder.imageView);

        //只有客厅与卧室才显示
        if ("客厅".equals(getItem(position).getUrlName()) || "卧室".equals(getItem(position).getUrlName())) {
            // A photo that is already the cover shows the mine_cover text on a gray background;
            // any other photo of these two rooms shows mine_setting_cover on green.
            holder.coverTagView.setVisibility(View.VISIBLE);
            if (getItem(position).isSetCover()) {
                holder.coverTagView.setText(R.string.mine_cover);
                holder.coverTagView.setBackgroundResource(R.drawable.shape_button_gray_5);
            } else {
                holder.coverTagView.setText(R.string.mine_setting_cover);
                holder.coverTagView.setBackgroundResource(com.galveren.tim.R.drawable.shape_button_green);
            }
        } else {
            // GONE rather than INVISIBLE, so the tag takes no space, and a recycled holder never
            // keeps the tag of an earlier item.
            holder.coverTagView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_preview_picture, parent, false);
        PreviewViewHolder holder = new PreviewViewHolder(view);
        // The listener is attached once per holder. getAdapterPosition is read at click time, so
        // the position matches the item bound then and not the one bound at creation.
        view.findViewById(R.id.tv_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCoverSet(view.findViewById(R.id.tv_cover), holder.getAdapterPosition());
            }
        });
        return holder;
    }

    public static class PreviewViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView coverTagView;

        public PreviewViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.photo_view);
            coverTagView = itemView.findViewById(R.id.tv_cover);
        }
    }

    /**
     * Receives the tag view and the adapter position of the tapped item.
     */
    public interface CoverSetListener {
        void onCoverSet(TextView tvCover, int position);
    }
}
