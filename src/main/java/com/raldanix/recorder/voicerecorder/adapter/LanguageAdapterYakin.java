/*
 * Shows LanguageItem rows in a RecyclerView, each with a name, an icon and a radio button that
 * reflects the item's active flag. Tapping a row runs setCheck, which marks only that code active.
 * The tapped code then goes to IOnClickItemLanguage, and the list is redrawn. The list is kept by
 * reference, not copied, so setCheck changes the active flags on the caller's own items.
 */
package com.raldanix.recorder.voicerecorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldanix.recorder.voicerecorder.Interface.IOnClickItemLanguage;
import com.raldanix.recorder.voicerecorder.R;
import models.LanguageItem;

import java.util.List;

public class LanguageAdapterYakin extends RecyclerView.Adapter<LanguageAdapterYakin.LangugeViewHolder>{
    private List<LanguageItem> langModelList;
    private Context context;
    private IOnClickItemLanguage iOnClickItemLanguage;

    public LanguageAdapterYakin(Context context, List<LanguageItem> langModelList, IOnClickItemLanguage iOnClickItemLanguage) {
        this.context = context;
        this.langModelList = langModelList;
        this.iOnClickItemLanguage = iOnClickItemLanguage;
    }

    @NonNull
    @Override
    public LangugeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_language_yakin,parent,false);
        return new LangugeViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull LangugeViewHolder holder, int position) {
        LanguageItem langModel = langModelList.get(position);
        // A null entry returns early, so the recycled holder keeps showing whatever it bound last.
        if(langModel == null){
            return;
        }
        holder.tvLang.setText(langModel.getName());
        holder.icLang.setImageDrawable(context.getDrawable(langModel.getImage()));
        if (langModel.getActive()){
            holder.rdbCheck.setChecked(true);
            holder.tvLang.setTextColor(Color.parseColor("#1E2125"));
        }else {
            holder.rdbCheck.setChecked(false);
            holder.tvLang.setTextColor(Color.parseColor("#1E2125"));
        }

        // Direct taps on the radio button are blocked, so selection can only change through the
        // row listener and setCheck.
        holder.rdbCheck.setClickable(false);

        // A new listener is set on every bind and captures this row's item, so a recycled row acts
        // on the item it currently shows.
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flags change before the callback, so a listener that reads the same list sees
                // the new active item.
                setCheck(langModel.getCode());
                iOnClickItemLanguage.onClickItemLanguage(langModel.getCode());
                notifyDataSetChanged();
            }
        });



    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        if(langModelList != null){
            return langModelList.size();
        }

        return 0;
    }

    /**
     * Looks up the four row views once per inflated row, so later binds reuse them.
     */
    public class LangugeViewHolder extends RecyclerView.ViewHolder{
        private RadioButton rdbCheck;
        private ImageView icLang;
        private TextView tvLang;
        private RelativeLayout layoutItem;
        public LangugeViewHolder(@NonNull View itemView) {
            super(itemView);

            rdbCheck = itemView.findViewById(R.id.rdbCheck);
            icLang = itemView.findViewById(R.id.icLang);
            tvLang = itemView.findViewById(R.id.tvLang);
            layoutItem = itemView.findViewById(R.id.layoutItem);
        }
    }

    /**
     * Sets active on each item whose code equals the given one and clears all others. For example,
     * with en, fr and de and code "fr", only fr stays active. A code that matches nothing clears
     * every item. The list must be non-null, and every item's code too.
     */
    public void setCheck(String code) {
        for (LanguageItem obj: langModelList) {
            if (obj.getCode().equals(code)){
                obj.setActive(true);
            }else {
                obj.setActive(false);
            }
        }
        this.notifyDataSetChanged();
    }
}
