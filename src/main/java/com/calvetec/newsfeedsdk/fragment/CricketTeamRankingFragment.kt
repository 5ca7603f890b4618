package com.calvetec.newsfeedsdk.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.calvetec.newsfeedsdk.customview.PlayerRankingTableView
import com.calvetec.newsfeedsdk.customview.PointsTableView
import com.calvetec.newsfeedsdk.databinding.FragmentTeamRankingBinding

class CricketTeamRankingFragment : Fragment() {
    lateinit var binding: FragmentTeamRankingBinding
    private var type = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is reassigned on every view creation; reading it before onCreateView throws
        // because it is lateinit.
        binding = FragmentTeamRankingBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getInt("type") ?: 0
        // type 0 shows player rankings; any other value shows the points table.
        if (type == 0) {
            // Each call adds a fresh table view that fills mainLayout in both width and height.
            binding.mainLayout.addView(PlayerRankingTableView(requireContext()).also {
                it.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
            })
        } else {
            binding.mainLayout.addView(PointsTableView(requireContext()).also {
                it.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
            })
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @return A new instance of fragment CricketTeamRankingFragment.
         */
        fun newInstance(type: Int) =
            CricketTeamRankingFragment().also {
                // Kept in arguments so the type survives the fragment being recreated; an
                // instance built without this factory reads 0.
                it.arguments = Bundle().apply { putInt("type", type) }
            }
    }
}
