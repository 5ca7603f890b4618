/*
 * Shows player rows in a RecyclerView, one data-bound row per PlayerItem. Each holder's row is
 * inflated once, then refilled on every bind with name, team, points and a Glide-loaded image. The
 * list is only read by index here.
 */
package com.calvetec.newsfeedsdk.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.databinding.ItemPlayerRankingBinding
import com.calvetec.newsfeedsdk.model.PlayerItem
import com.bumptech.glide.Glide

class PlayerRankingAdapter(private var playerList: ArrayList<PlayerItem>) :
    RecyclerView.Adapter<PlayerRankingAdapter.PlayerViwHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViwHolder {
        val binding: ItemPlayerRankingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_player_ranking,
            parent,
            false
        )
        return PlayerViwHolder(binding)
    }

    override fun onBindViewHolder(holder: PlayerViwHolder, position: Int) {
        // Reads the holder's current adapter position rather than the passed position, so the item
        // matches where the holder sits now.
        val currentPlayer = playerList[holder.bindingAdapterPosition]
        holder.view.apply {
            tvPlayerName.text = currentPlayer.name
            tvPlayerTeam.text = currentPlayer.teamName
            tvPoints.text = currentPlayer.points
            // The same icon serves as the placeholder while loading and as the fallback if loading
            // fails.
            Glide.with(holder.itemView.context)
                .load(currentPlayer.image)
                .placeholder(R.drawable.ic_user)
                .error(R.drawable.ic_user)
                .into(ivPlayerImage)
        }

    }

    override fun getItemCount(): Int {
        return playerList.size
    }

    /**
     * Keeps the generated binding so binding can set views without lookups; its root becomes the
     * row view.
     */
    inner class PlayerViwHolder(val view: ItemPlayerRankingBinding) :
        RecyclerView.ViewHolder(view.root)
}
