/*
 * Each page builds its own view model and effect adapter, then runs its category's clear and load
 * through executeAsync and refreshes the list. A tap marks the effect in the adapter, stores it in
 * SolviRioActivity's static selectedEffect, and plays it by its position in the activity's
 * effectNames. Subclasses supply only the category's clear and load.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.EffectListBaseBinding
import app.rate.executeAsync
import app.solvirio.*
import base.BaseFragment
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.SolviRioActivity
import ui.effect.EffectAdapter

/** A page of the effects screen: the effects of one category; a tap selects the effect and plays the voice with it. */
abstract class EffectsPageFragment : BaseFragment<EffectListBaseBinding>() {
    lateinit var viewModel: SolviRioViewModel
    lateinit var adapter: EffectAdapter

    abstract suspend fun clear(vm: SolviRioViewModel)
    abstract suspend fun load(vm: SolviRioViewModel): Boolean

    override fun initData() {}

    override fun initView() {
        // Scoped to this fragment, so every page holds its own effect list.
        viewModel = ViewModelProvider(this)[SolviRioViewModel::class.java]
        // The lambda reads adapter only on a tap, after the assignment completes. The host must be
        // a SolviRioActivity, and indexOf gives -1 when versionElement is not in effectNames.
        adapter = EffectAdapter(requireContext(), viewModel.effects) { item ->
            adapter.selectItem(item)
            SolviRioActivity.selectedEffect = item
            (activity as SolviRioActivity).run { playEffect(effectNames.indexOf(item.versionElement)) }
        }
        mDataBinding.effectList.adapter = adapter
    }

    override fun initListener() {
        // Clear, load and the list refresh are passed in that order.
        lifecycleScope.executeAsync({ clear(viewModel) }, { load(viewModel) }, { adapter.notifyDataSetChanged() })
    }
}

/**
 * The pages differ only in the calls they use: plain suspend functions or coroutine objects run
 * with ().
 */
class AllEffectsFragment : EffectsPageFragment() {
    override suspend fun clear(vm: SolviRioViewModel) = clearAllEffects(vm)
    override suspend fun load(vm: SolviRioViewModel) = loadAllEffects(vm, requireContext())
}

class RobotEffectsFragment : EffectsPageFragment() {
    override suspend fun clear(vm: SolviRioViewModel) = ClearRobotEffectsCoroutine(vm)()
    override suspend fun load(vm: SolviRioViewModel) = LoadRobotEffectsCoroutine(vm, requireContext())()
}

class PeopleEffectsFragment : EffectsPageFragment() {
    override suspend fun clear(vm: SolviRioViewModel) = clearPeopleEffects(vm)
    override suspend fun load(vm: SolviRioViewModel) = loadPeopleEffects(vm, requireContext())
}

class ScaryEffectsFragment : EffectsPageFragment() {
    override suspend fun clear(vm: SolviRioViewModel) = ClearScaryEffectsCoroutine(vm)()
    override suspend fun load(vm: SolviRioViewModel) = LoadScaryEffectsCoroutine(vm, requireContext())()
}

class OtherEffectsFragment : EffectsPageFragment() {
    override suspend fun clear(vm: SolviRioViewModel) = clearOtherEffects(vm)
    override suspend fun load(vm: SolviRioViewModel) = loadOtherEffects(vm, requireContext())
}
