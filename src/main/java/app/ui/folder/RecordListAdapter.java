/*
 * Binds a list of Item rows to item_file_yakin views, showing the name, the elapsed-time length,
 * the formatted date and a favourite icon. The favourite icon and the menu button report to
 * RecordActionListener with the holder's current position. A tap on the row itself goes to a
 * DialogActionClick built with this adapter and the item. A null list shows no rows.
 */
package app.ui.folder;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.recording.BookmarkStore;
import app.recording.Item;
import com.raldanix.recorder.voicerecorder.R;
import format.DateFormatter;
import listeners.DialogActionClick;

import java.util.List;

/** The recordings of a list screen (item_file_yakin rows); taps go to [listener]. */
public final class RecordListAdapter extends RecyclerView.Adapter<RecordListAdapter.Holder> {
    /**
     * Not final, so the list can be replaced; call one of the RecyclerView notify methods
     * afterwards so the rows rebind.
     */
    public List<Item> records;
    public final RecordActionListener listener;
    public final BookmarkStore repository;

    public RecordListAdapter(List<Item> records, Context context, String query, RecordActionListener listener, BookmarkStore repository) {
        this.records = records;
        this.listener = listener;
        this.repository = repository;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView imgFav;
        final TextView tvFileName, tvFileLength, tvDateAdded;
        final View rlMenu;

        Holder(View view) {
            super(view);
            imgFav = view.findViewById(R.id.imgFav);
            tvFileName = view.findViewById(R.id.tvFileName);
            tvFileLength = view.findViewById(R.id.tvFileLength);
            tvDateAdded = view.findViewById(R.id.tvDateAdded);
            rlMenu = view.findViewById(R.id.rlMenu);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_yakin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Item item = records.get(position);
        holder.tvFileName.setText(item.name);
        // duration is divided by 1000 before formatting, e.g. 125000 becomes 125 seconds and is
        // shown as 02:05. Integer division drops the remainder, so 125999 also shows 02:05.
        holder.tvFileLength.setText(DateUtils.formatElapsedTime(item.duration / 1000));
        holder.tvDateAdded.setText(DateFormatter.formatDate(item.dateAdded));
        // Any non-zero favorite value shows the checked icon.
        holder.imgFav.setImageResource(item.favorite == 0 ? R.drawable.ic_fav_notcheck : R.drawable.ic_fav_check);
        // The position is read when the click happens, not when the row is bound, so it stays
        // right after rows move; it is NO_POSITION (-1) if the row has been removed.
        holder.imgFav.setOnClickListener(v -> listener.onRecordDeleted(holder.getAdapterPosition(), item.id, item.favorite));
        // Row taps go through DialogActionClick, not through listener.onRecordClick.
        holder.itemView.setOnClickListener(new DialogActionClick(1, this, item));
        holder.rlMenu.setOnClickListener(v -> listener.onItemOptionClick(item, holder.getAdapterPosition(), v, item.id, item.favorite));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created for it.
        return records == null ? 0 : records.size();
    }
}
