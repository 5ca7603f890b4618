/*
 * Builds one ranking table from a PlayerRankingData and two int selectors. newInstance stores the
 * data as JSON together with the selectors in the fragment arguments, and onCreate parses them
 * back. onViewCreated uses param2 to pick batsmen (0), bowlers (1) or all-rounders (2), and
 * matchType to pick t20 (0), odi (1) or test (2). It copies the chosen players into PlayerItem
 * rows of four strings and binds them through PlayerRankingAdapter. Any exception while building
 * is caught and printed, and no adapter is set.
 */
package com.calvetec.newsfeedsdk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.adapter.PlayerRankingAdapter
import com.calvetec.newsfeedsdk.model.PlayerItem
import com.calvetec.newsfeedsdk.model.PlayerRankingData
import com.calvetec.newsfeedsdk.model.feeds.Card
import com.google.gson.Gson

class PlayerRankingFragment : Fragment() {
    /**
     * Read back from the arguments that newInstance stores. An instance built any other way has
     * param1 null and both selectors at 0.
     */
    private var param1: PlayerRankingData? = null
    /**
     * Values outside 0 to 2 match no branch below, so the list stays empty and the adapter shows
     * no rows.
     */
    private var param2: Int = 0
    /**
     * Same range as param2: a value such as 3 selects nothing and leaves an empty table.
     */
    private var matchType:Int = 0
    /**
     * Cleared and refilled in onViewCreated, so each pass starts from an empty list.
     */
    private var playersList:ArrayList<PlayerItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When the key is missing, getString gives null and Gson's fromJson returns null for
            // it, so param1 stays null and the later !! throws into the catch.
            param1 = Gson().fromJson(it.getString("param1"), PlayerRankingData::class.java)
            // getInt falls back to 0 for a missing key, which selects batsmen and t20.
            param2 = it.getInt("param2")
            matchType = it.getInt("matchType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_player_ranking, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance, and this list with it, outlives its view. onViewCreated can run
        // again when the view is recreated, and without the clear every player would be added a
        // second time.
        playersList.clear()
        // Everything below sits in one try, so a failure in any step skips all the steps after it,
        // including setting the layout manager and the adapter.
        try{
            Card.setFontFamily(view.findViewById(R.id.playerNameTitle),R.font.roboto_regular)
            Card.setFontFamily(view.findViewById(R.id.pointsTitle),R.font.roboto_regular)

            val rvPlayersRanking = view.findViewById<RecyclerView>(R.id.rvPlayersRanking)

            //Type will be decided based on the param2 and matchType
            when (param2) {
                0 -> {
                    when (matchType) {
                        0 -> {
                            // Example: with param2 = 0 and matchType = 0 this reads
                            // param1.t20.batsmen. If t20 is null, ?. yields null, !! throws, and
                            // control jumps to the catch before any row is added.
                            param1!!.t20?.batsmen!!.let {
                                for (item in it) {
                                    playersList.add(
                                        PlayerItem(
                                            item.playerName.toString(),
                                            item.teamName.toString(),
                                            item.points.toString(),
                                            item.playerImage.toString()
                                        )
                                    )
                                }
                            }
                        }
                        1 -> {
                            param1!!.odi?.batsmen!!.let {
                                for (item in it) {
                                    playersList.add(
                                        PlayerItem(
                                            item.playerName.toString(),
                                            item.teamName.toString(),
                                            item.points.toString(),
                                            item.playerImage.toString()
                                        )
                                    )
                                }
                            }
                        }
                        2 -> {
                            param1!!.test?.batsmen!!.let {
                                for (item in it) {
                                    playersList.add(
                                        PlayerItem(
                                            item.playerName.toString(),
                                            item.teamName.toString(),
                                            item.points.toString(),
                                            item.playerImage.toString()
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // Same copying as the batsmen branch, but reading the bowlers list of the chosen
                // format.
                1 -> {
                    when (matchType) {
                        0 -> {
                            param1!!.t20?.bowlers!!.let {
                                for (item in it) {
                                    playersList.add(
                                        PlayerItem(
                                            item.playerName.toString(),
                                            item.teamName.toString(),
                                            item.points.toString(),
                                            item.playerImage.toString()
                                        )
                                    )
                                }
                            }
                        }
                        1 -> {
                            param1!!.odi?.bowlers!!.let {
                                for (item in it) {
                                    playersList.add(
                                        PlayerItem(
                                            item.playerName.toString(),
                                            item.teamName.toString(),
                                            item.points.toString(),
                                            item.playerImage.toString()
                                        )
                                    )
                                }
                            }
                        }
                        2 -> {
                            param1!!.test?.bowlers!!.let {
                                for (item in it) {
                                    playersList.add(
                                        PlayerItem(
                                            item.playerName.toString(),
                                            item.teamName.toString(),
                                            item.points.toString(),
                                            item.playerImage.toString()
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // Same copying again, reading the allRounders list of the chosen format.
                2 -> {
                    when (matchType) {
                        0 -> {
                            param1!!.t20?.allRounders!!.let {
                                for (item in it) {
                                    playersList.add(
                                        PlayerItem(
                                            item.playerName.toString(),
                                            item.teamName.toString(),
                                            item.points.toString(),
                                            item.playerImage.toString()
                                        )
                                    )
                                }
                            }
                        }
                        1 -> {
                            param1!!.odi?.allRounders!!.let {
                                for (item in it) {
                                    playersList.add(
                                        PlayerItem(
                                            item.playerName.toString(),
                                            item.teamName.toString(),
                                            item.points.toString(),
                                            item.playerImage.toString()
                                        )
                                    )
                                }
                            }
                        }
                        2 -> {
                            param1!!.test?.allRounders!!.let {
                                for (item in it) {
                                    playersList.add(
                                        PlayerItem(
                                            item.playerName.toString(),
                                            item.teamName.toString(),
                                            item.points.toString(),
                                            item.playerImage.toString()
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // The adapter is created only after the list is fully filled, so it sees every row
            // from the start.
            val rankingAdapter = PlayerRankingAdapter(playersList)
            // requireActivity throws if the fragment is not attached; that exception is also
            // caught below.
            rvPlayersRanking.layoutManager = LinearLayoutManager(requireActivity())
            rvPlayersRanking.adapter =rankingAdapter
        }catch (e:Exception) {
            // The error is only printed. The caller is not told, and the RecyclerView is left
            // without any rows.
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * This is the only shown path that fills the arguments onCreate reads. A fragment made
         * with the bare constructor gets no rankings.
         */
        fun newInstance(
            playerRankingData: PlayerRankingData,
            param2: Int,
            matchType:Int
        ) =
            PlayerRankingFragment().apply {
                // Kept in arguments (the rankings as JSON) so they survive the fragment being
                // recreated.
                arguments = Bundle().apply {
                    // The same three keys must be used in onCreate. Renaming one side makes its
                    // read fall back to null or 0.
                    putString("param1", Gson().toJson(playerRankingData))
                    putInt("param2", param2)
                    putInt("matchType", matchType)
                }
            }
    }
}
