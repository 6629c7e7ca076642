/*
 * Plain RecyclerView adapter for a list of video entries: each row shows a thumbnail, name, size,
 * duration and a delete label, with checked entries tinted. The list and listener are public
 * fields set and changed by the caller, who must notify the adapter after edits since nothing here
 * does. Each bind attaches two PlayListClickListener instances built from the adapter, the row
 * position and a flag, 0 for the delete label and 1 for the whole row.
 */
package flc.ast.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.valtaza.picselect.entity.SelectMediaEntity;

import gohe.hema.spbjq.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.TimeUtil;

public class PlayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Contract for row actions; both methods receive the row's adapter position.
     */
    public interface OnItemActionListener {

        void onItemClick(int position);

        void onDelete(int position);
    }

    /**
     * Used only to inflate row layouts in onCreateViewHolder.
     */
    public final Context context;
    /**
     * Starts empty, so getItemCount is 0 until the caller fills or replaces it.
     */
    public List<SelectMediaEntity> list = new ArrayList<>();
    public OnItemActionListener listener;

    public PlayListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // onCreateViewHolder only creates PlayListViewHolder, so this check passes for every
        // holder this adapter builds.
        if (holder instanceof PlayListViewHolder) {
            Glide.with(holder.itemView).load(list.get(position).getPath()).into(((PlayListViewHolder) holder).imageView);
            ((PlayListViewHolder) holder).nameText.setText(list.get(position).getMediaName());
            ((PlayListViewHolder) holder).sizeText.setText(ConvertUtils.byte2FitMemorySize(list.get(position).getSize(), 0));
            ((PlayListViewHolder) holder).durationText.setText(TimeUtil.getMmss(list.get(position).getDuration()));
            // Unchecked rows get an explicit transparent background to clear a tint left by a
            // recycled checked row.
            if (list.get(position).isChecked()) {
                ((PlayListViewHolder) holder).rootLayout.setBackgroundColor(Color.parseColor("#1A2D53FF"));
            } else {
                ((PlayListViewHolder) holder).rootLayout.setBackgroundColor(Color.TRANSPARENT);
            }
            ((PlayListViewHolder) holder).deleteText.setOnClickListener(new PlayListClickListener(this, position, 0));
            // The position is captured at bind time and stored in the listener, so it is the row's
            // index as of its last bind.
            holder.itemView.setOnClickListener(new PlayListClickListener(this, position, 1));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_play_list, parent, false));
    }

    /**
     * Looks up the six child views once per row so rebinding does not search the layout again.
     */
    public static class PlayListViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout rootLayout;
        public final TextView nameText;
        public final TextView sizeText;
        public final TextView durationText;
        public final TextView deleteText;
        public final ImageView imageView;

        public PlayListViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.llPlayListItem);
            nameText = itemView.findViewById(R.id.tvPlayListItemName);
            sizeText = itemView.findViewById(R.id.tvPlayListItemSize);
            durationText = itemView.findViewById(R.id.tvPlayListItemDuration);
            deleteText = itemView.findViewById(R.id.tvPlayListItemDelete);
            imageView = itemView.findViewById(R.id.ivPlayListItemImg);
        }
    }
}
