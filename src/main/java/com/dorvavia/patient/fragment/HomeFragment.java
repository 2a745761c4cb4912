package com.dorvavia.patient.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvavia.chat.activity.ChatActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.activity.BaoXianServiceActivity;
import com.dorvavia.patient.activity.BuyMediaActivity;
import com.dorvavia.patient.activity.DoctorGruoupActivity;
import com.dorvavia.patient.activity.DoctorOnLineActivity;
import com.dorvavia.patient.activity.HuizhenDoctorActivity;
import com.dorvavia.patient.activity.MainActivity;
import com.dorvavia.patient.activity.MedicalTopicActivity;
import com.dorvavia.patient.activity.PicAndTextActivity;
import com.dorvavia.patient.activity.SearchDoctorActivity;
import com.dorvavia.patient.activity.TesefwActivity;
import com.dorvavia.patient.activity.WebViewActivity;
import com.dorvavia.patient.bean.HomeBar;
import com.dorvavia.patient.bean.HomeBut;
import com.dorvavia.patient.bean.HomeLb;
import com.dorvavia.patient.bean.NoReadMessage;
import com.dorvavia.patient.bean.NokfReadMessage;
import com.dorvavia.patient.presenter.HomeBannerPresenter;
import com.dorvavia.patient.presenter.HomeGonggaoPresenter;
import com.dorvavia.patient.presenter.NoReadPresenter;
import com.dorvavia.patient.presenter.butPresenter;
import com.dorvavia.patient.utils.PicassoImageloader4Banner;
import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.fragment.BaseFragment;
import com.example.router.sqlite.UserUtils;
import com.example.router.view.CircleTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.interfaces.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：轮播图、公告、服务入口和未读角标，下拉刷新。
 */
public class HomeFragment extends BaseFragment implements NetWorkListener {
    TextView etSearch;
    LinearLayout llZixun;
    LinearLayout llContent;
    Banner banner;
    TextView tvpointkf;
    SmartRefreshLayout smartrefresh;
    CircleTextView tvPoint;
    CircleTextView tvPointjk;
    TextView tvTopbarTitle;
    ImageView ivTopbarRight;
    ImageView back;
    LinearLayout llDoctorgroup;
    LinearLayout llYueyuejy;
    LinearLayout llBaoxian;
    LinearLayout llPrivateDoctor;
    LinearLayout llYlzt;
    LinearLayout llshangcheng;
    TextBannerView mTvBanner3;
    ImageView shangcheng;
    TextView textsc;
    ImageView moveIv;
    private List<HomeBar.EntityBean> banners = new ArrayList<>();
    private List<HomeLb.EntityBean> notices = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_home;
    }

    @Override
    public void initView(View view) {
        setTopBar(49, llContent);
        setTitle("首页", tvTopbarTitle);
        back.setVisibility(View.GONE);
        tvPointjk.setVisibility(View.GONE);
        smartrefresh.setEnableLoadMore(false);
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("type_id", "1");
        new HomeBannerPresenter(this).getData(map);
        Map<String, Object> tokenMap = new HashMap<>();
        tokenMap.put("token", UserUtils.token());
        new HomeGonggaoPresenter(this).getData(tokenMap);
        new butPresenter(this).getData(tokenMap);
        loadUnread();
    }

    /**
     * The unread badges; nobody logged in has none.
     */
    private void loadUnread() {
        if (TextUtils.isEmpty(UserUtils.token())) {
            tvPoint.setVisibility(View.GONE);
            tvpointkf.setVisibility(View.GONE);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        NoReadPresenter presenter = new NoReadPresenter(this);
        presenter.getData(map);
        presenter.getKF(map);
    }

    @Override
    public void setListener() {
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String link = banners.get(position).getThelink();
                if (!TextUtils.isEmpty(link)) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("thelink", link);
                    startActivity(intent);
                }
            }
        });
        mTvBanner3.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String data, int position) {
                HomeLb.EntityBean notice = notices.get(position);
                new AlertDialog.Builder(getActivity())
                        .setTitle(notice.getTitle())
                        .setMessage(notice.getContent())
                        .setPositiveButton("知道了", null)
                        .show();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search1:
                startActivity(SearchDoctorActivity.class);
                break;
            case R.id.ll_zixun:
                startActivity(PicAndTextActivity.class);
                break;
            case R.id.ll_doctorgroup:
                startActivity(DoctorGruoupActivity.class);
                break;
            case R.id.ll_yueyuejy:
                ((MainActivity) getActivity()).showTab(MainActivity.TAB_GUAHAO);
                break;
            case R.id.ll_baoxian:
                if (!loginActivity()) {
                    startActivity(BaoXianServiceActivity.class);
                }
                break;
            case R.id.ll_private_doctor:
                startActivity(DoctorOnLineActivity.class);
                break;
            case R.id.ll_ylzt:
                startActivity(MedicalTopicActivity.class);
                break;
            case R.id.ll_shangcheng:
                startActivity(BuyMediaActivity.class);
                break;
            case R.id.tv_kefu:
                if (!loginActivity()) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("doctor_id", "611");
                    intent.putExtra("patient_id", "");
                    intent.putExtra("news_id", "");
                    intent.putExtra("name", "客服");
                    intent.putExtra("newsId", "");
                    intent.putExtra("plan_id", "");
                    intent.putExtra("user_Id", "");
                    intent.putExtra("type", "");
                    intent.putExtra("planTime", "");
                    startActivity(intent);
                }
                break;
            case R.id.ll_tesefw:
                startActivity(TesefwActivity.class);
                break;
            case R.id.ll_huizhenfuw:
                if (!loginActivity()) {
                    startActivity(HuizhenDoctorActivity.class);
                }
                break;
            case R.id.ll_jiankangfuwu:
                ARouter.getInstance().build("/app/HealthActivity").navigation();
                break;
            case R.id.ll_xiaoxi:
                ((MainActivity) getActivity()).showTab(MainActivity.TAB_MESSAGE);
                break;
            case R.id.ll_wode:
                ((MainActivity) getActivity()).showTab(MainActivity.TAB_MY);
                break;
        }
    }

    @Override
    public void Sucess(Object o) {
        if (!isVisiable) {
            return;
        }
        finishRereshOrLoading(smartrefresh);
        if (o instanceof HomeBar) {
            HomeBar homeBar = (HomeBar) o;
            if (homeBar.getStatus() == 1 && homeBar.getEntity() != null) {
                banners = homeBar.getEntity();
                List<String> images = new ArrayList<>();
                for (HomeBar.EntityBean bean : banners) {
                    images.add(bean.getPic());
                }
                banner.setImages(images);
                banner.setIndicatorGravity(6);
                banner.setBannerStyle(1);
                banner.setImageLoader(new PicassoImageloader4Banner());
                banner.start();
            }
        } else if (o instanceof HomeLb) {
            HomeLb homeLb = (HomeLb) o;
            if (homeLb.getStatus() == 1 && homeLb.getEntity() != null) {
                notices = homeLb.getEntity();
                List<String> titles = new ArrayList<>();
                for (HomeLb.EntityBean bean : notices) {
                    titles.add(bean.getTitle());
                }
                mTvBanner3.setDatas(titles);
                mTvBanner3.startViewAnimator();
            }
        } else if (o instanceof HomeBut) {
            // The mall entry shows only while the server turns it on.
            llshangcheng.setVisibility(((HomeBut) o).getStatus() == 1 ? View.VISIBLE : View.GONE);
        } else if (o instanceof NoReadMessage) {
            NoReadMessage.EntityBean entity = ((NoReadMessage) o).getEntity();
            showBadge(tvPoint, entity == null ? null : entity.getWd_num());
        } else if (o instanceof NokfReadMessage) {
            NokfReadMessage.EntityBean entity = ((NokfReadMessage) o).getEntity();
            showBadge(tvpointkf, entity == null ? null : entity.getWd_num());
        }
    }

    private void showBadge(TextView badge, String num) {
        if (TextUtils.isEmpty(num) || "0".equals(num)) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setVisibility(View.VISIBLE);
            badge.setText(num);
        }
    }

    @Override
    public void Fail(Object message) {
        if (isVisiable) {
            finishRereshOrLoading(smartrefresh);
            ToastUtils.showToast(getActivity(), String.valueOf(message));
        }
    }

    /**
     * Logging in or out, and a chat message that arrived elsewhere, change the unread badges.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Logout only hides the badges without a request: an expired session keeps its token, and
        // its answer (90001) would post another logout.
        if ("logout".equals(event.getMessage())) {
            tvPoint.setVisibility(View.GONE);
            tvpointkf.setVisibility(View.GONE);
        } else if ("login".equals(event.getMessage()) || "wordcontent".equals(event.getMessage())
                || "offline".equals(event.getMessage())) {
            loadUnread();
        }
    }
}
