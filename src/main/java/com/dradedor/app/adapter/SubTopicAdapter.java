/*
 * Shows a list of SubTopic entries in a RecyclerView as one button per row, labelled with the
 * entry's name. The list and a click listener are fixed at construction. onBindViewHolder passes
 * the row position and the listener to the holder. The holder reads the name back through
 * getSubTopics and reports a tap to the listener as that position. Because each position has its
 * own view type, rows do not share views across positions.
 */
package com.dradedor.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.common.listener.OnItemClickListener;
import com.dradedor.app.AppResources;
import com.dradedor.app.R;
import com.dradedor.app.model.SubTopic;

import java.util.ArrayList;

public final class SubTopicAdapter extends RecyclerView.Adapter<SubTopicAdapter.SubTopicViewHolder> {
   private Context context;
   private final ArrayList<SubTopic> subTopics;
   private final OnItemClickListener onItemClickListener;

   public SubTopicAdapter(Context context, ArrayList<SubTopic> arSubTopic, OnItemClickListener onItemClick) {
      super();
      this.context = context;
      this.subTopics = arSubTopic;
      this.onItemClickListener = onItemClick;
   }

   @Override
   public int getItemCount() {
      return this.subTopics.size();
   }

   // Every position gets its own view type.
   @Override
   public int getItemViewType(int position) {
      // RecyclerView pools recycled holders by view type, so a holder made for position 3 is only
      // ever rebound to position 3, and each row gets its own inflated view.
      return position;
   }

   @Override
   public SubTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType is ignored: every type inflates the same row layout. attachToRoot is false
      // because RecyclerView adds the view to the parent itself.
      View itemView = LayoutInflater.from(this.context).inflate(R.layout.list_item_sub_topic, parent, false);
      return new SubTopicViewHolder(itemView);
   }

   @Override
   public void onBindViewHolder(SubTopicViewHolder holder, int position) {
      holder.bind(position, this.onItemClickListener);
   }

   /**
    * Returns the very list passed to the constructor, not a copy, so edits made through it change
    * what the adapter shows.
    */
   public final ArrayList<SubTopic> getSubTopics() {
      return this.subTopics;
   }

   public final class SubTopicViewHolder extends RecyclerView.ViewHolder {
      public SubTopicViewHolder(View view) {
         super(view);
      }

      @SuppressLint({"ResourceType"})
      public final void bind(final int position, final OnItemClickListener onItemClick) {
         final View itemView = this.itemView;
         Button button = (Button)itemView.findViewById(AppResources.Ids.btnSubTopicName);
         button.setText(SubTopicAdapter.this.getSubTopics().get(position).getName());
         button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               onItemClick.onItemClick(position);
            }
         });
      }
   }
}
