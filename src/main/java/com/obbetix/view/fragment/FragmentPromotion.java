package com.obbetix.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obbetix.R;
import com.obbetix.constant.AppConstant;
import com.obbetix.databinding.FragmentPromotionBinding;
import com.obbetix.manager.JsonManager;
import com.obbetix.model.PromotionModel;
import com.obbetix.utils.AppUtils;
import com.obbetix.view.adapter.CategoryPromotionAdapter;

import java.util.List;

/**
 * The more-apps tab: lists the apps of workout_json/promotion.json, or shows the no-internet image
 * when there is no connection to load their pictures. A card opens that app's store page.
 */
public class FragmentPromotion extends Fragment implements CategoryPromotionAdapter.CustomClickListener {

    FragmentPromotionBinding binding;
    List<PromotionModel> promotionModels;

    public static FragmentPromotion newInstance() {
        return new FragmentPromotion();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotion, container, false);
        if (AppUtils.isNetworkAvailable()) {
            binding.ivNoInternet.setVisibility(View.GONE);
            promotionModels = JsonManager.getInstance().getPromotionModel(AppUtils.getPromotionString());
            binding.categoryReclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.categoryReclerview.setAdapter(new CategoryPromotionAdapter(promotionModels, this));
        } else {
            binding.categoryReclerview.setVisibility(View.GONE);
            binding.ivNoInternet.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    public void onCustomClick(int position, View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(AppConstant.GOOGLE_PLAY_URL + promotionModels.get(position).getPackageName())));
    }
}
