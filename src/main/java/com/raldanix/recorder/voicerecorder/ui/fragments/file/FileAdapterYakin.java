/*
 * Shows a list of recordings, one row each with name, formatted duration, formatted date and a
 * favourite icon, and passes row, menu and favourite taps to an IOnClickFile listener. The adapter
 * keeps the list passed in until loadData or loadDataFav replaces it with a fresh query from the
 * BookmarkStore. removeItem and changeFav edit the held list in place and notify the RecyclerView
 * so the rows redraw.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.file;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldanix.recorder.voicerecorder.R;
import app.recording.Item;
import app.recording.BookmarkStore;
import app.format.Formatters;

import java.util.List;

public class FileAdapterYakin extends RecyclerView.Adapter<FileAdapterYakin.FileViewHolder> {
    /**
     * The field holds a reference to the caller's list, so removals and the clear inside a reload
     * also change the caller's list object.
     */
    List<Item> listData;
    Context context;
    BookmarkStore recordingsRepository;
    IOnClickFile iOnClickFile;

    public FileAdapterYakin(List<Item> listData, Context context, IOnClickFile iOnClickFile, BookmarkStore recordingsRepository) {
        this.listData = listData;
        this.context = context;
        this.iOnClickFile = iOnClickFile;
        this.recordingsRepository = recordingsRepository;
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlMenu;
        private ImageView imgFav;
        private TextView tvFileName, tvFileLength, tvDateAdded;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            imgFav = itemView.findViewById(R.id.imgFav);
            tvFileName = itemView.findViewById(R.id.tvFileName);
            tvFileLength = itemView.findViewById(R.id.tvFileLength);
            tvDateAdded = itemView.findViewById(R.id.tvDateAdded);
            rlMenu = itemView.findViewById(R.id.rlMenu);
        }
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_yakin, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        // The recording and its favorite flag are captured at bind time. The click handlers read
        // the position later through getAdapterPosition, so it stays current after earlier rows
        // are removed.
        Item recording = listData.get(position);
        holder.tvFileName.setText(recording.name);
        holder.tvFileLength.setText(Formatters.formatDuration(recording.duration));
        holder.tvDateAdded.setText(Formatters.formatDate(recording.dateAdded));
        // Only 0 means not a favourite; any other value shows the checked icon.
        if(recording.favorite==0){
            holder.imgFav.setImageResource(R.drawable.ic_fav_notcheck);
        }else {
            holder.imgFav.setImageResource(R.drawable.ic_fav_check);
        }
        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iOnClickFile.onClickFavYakin(holder.getAdapterPosition(),recording.id,recording.favorite);
                Log.e("xxxx",holder.getAdapterPosition()+"");
            }
        });
        holder.itemView.setOnClickListener(v -> iOnClickFile.onClickItemYakin(recording));
        holder.rlMenu.setOnClickListener(v -> iOnClickFile.onClickMenuYakin(recording,holder.getAdapterPosition(),v,recording.id,recording.favorite));
    }

    @Override
    public int getItemCount() {
        if (listData != null) return listData.size();
        else return 0;
    }

    /**
     * Drops the row at position. If remove throws, for example position 5 on a 3-item list, the
     * whole list is emptied instead and the view is fully refreshed.
     */
    public void removeItem(int position) {

        try {
            listData.remove(position);
            notifyItemRangeRemoved(position, listData.size());
            notifyDataSetChanged();
        } catch (Exception e) {
            listData.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Flips the flag from the passed value, not the stored one: fav 0 sets 1, and any other value
     * sets 0.
     */
    public void changeFav(int position,int fav) {
        listData.get(position).favorite = fav==0?1:0;
        notifyItemChanged(position);
    }

    /**
     * Clears the current list, then replaces it with the favourites query result. A null list
     * makes this a no-op.
     */
    public void loadDataFav() {
        if (listData != null) {
            listData.clear();
            listData = recordingsRepository.dao.getFavorites();
            notifyDataSetChanged();
        }
    }

    /**
     * Same as loadDataFav, but reloads every record.
     */
    public void loadData() {
        if (listData != null) {
            listData.clear();
            listData = recordingsRepository.getAllRecords();
            notifyDataSetChanged();
        }
    }

}
