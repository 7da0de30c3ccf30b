package com.obbetix.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obbetix.R;
import com.obbetix.databinding.FragmentExercisesBinding;
import com.obbetix.view.activity.DietPlanActivity;
import com.obbetix.view.activity.FruitsDetailActivity;
import com.obbetix.view.activity.PlanActivity;

/**
 * The workout tab. Its layout's buttons call back into the methods below through the binding.
 */
public class FragmentExercise extends Fragment {

    FragmentExercisesBinding binding;

    public static FragmentExercise newInstance() {
        return new FragmentExercise();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exercises, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public void startExercisePlanActivity() {
        startActivity(new Intent(getActivity(), PlanActivity.class));
    }

    public void startDetailExerciseActivity() {
        startActivity(new Intent(getActivity(), FruitsDetailActivity.class).putExtra("exercise", true));
    }

    public void startDietPlanActivity() {
        startActivity(new Intent(getActivity(), DietPlanActivity.class));
    }

    public void startDetailDietActivity() {
        startActivity(new Intent(getActivity(), FruitsDetailActivity.class).putExtra("exercise", false));
    }
}
