/*
 * Builds the home screen: an auto-scrolling pager of five fixed banner images with a position-only
 * tab indicator, and a list of referral programs whose contents depend on the session's branch
 * code, staff flag and staff ID. Tapping a program opens its navigation graph with a slide-in
 * animation. For MY_WORK, the tap first clears the filter fields of the activity-scoped
 * MyWorkViewModel. onCreate sends users who are not logged in to the login graph, and onStop
 * copies the stored fingerprint setting back into the activity's menu switch.
 */
package kh.com.sathapana.referral.ui.home

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.adapter.MenuPagerAdapter
import app.adapter.ReferralServiceAdapter
import app.banner.BannerImage
import app.banner.BannerItem
import app.banner.BannerSlide
import app.hilt.fragment.BaseHiltFragment
import app.databinding.BannerPagerBaseBinding
import navigation.navigateAnimated
import app.session.SessionStore
import kh.com.sathapana.referral.MainActivity
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.EReferralProgramModel
import kh.com.sathapana.referral.data.NavigatingAnimationType
import kh.com.sathapana.referral.ui.my_work.MyWorkViewModel

class HomeFragment : BaseHiltFragment<BannerPagerBaseBinding>() {
    /**
     * Read in onCreate before super.onCreate, so it must be set by then or the lateinit access
     * throws.
     */
    lateinit var prefs: SessionStore

    var bannerAdapter: MenuPagerAdapter? = null
    override val layoutId2: Int
        get() = R.layout.fragment_home

    /**
     * Scoped to the activity, so the fields reset below live in the same instance any other
     * fragment of this activity gets.
     */
    private val viewModel by activityViewModels<MyWorkViewModel>()
    /**
     * Built once, on first access in initData, and then kept for the life of this fragment
     * instance, click listener included.
     */
    private val programAdapter: ReferralServiceAdapter by lazy {
        ReferralServiceAdapter().also {
            it.onItemClickListener = onItemClickListener@ { menu: EReferralProgramModel ->
                val our = findNavController()
                val type = NavigatingAnimationType.SLIDE_IN_RIGHT_COVER
                when (menu) {
                    EReferralProgramModel.CREATE_RETAIL_ACCOUNT ->
                        our.navigateAnimated(
                            R.id.create_retail_account_graph, navigatingType = type
                        )

                    EReferralProgramModel.CREATE_MERCHANT_ACCOUNT ->
                        our.navigateAnimated(
                            R.id.create_merchant_graph, navigatingType = type
                        )

                    EReferralProgramModel.REQUEST_BANKING_SERVICE ->
                        our.navigateAnimated(
                            R.id.banking_service_graph, navigatingType = type
                        )

                    EReferralProgramModel.REFERRAL_HISTORY ->
                        our.navigateAnimated(
                            R.id.referral_history_graph, navigatingType = type
                        )

                    EReferralProgramModel.MY_WORK -> {
                        // Reset the work filters before opening the list
                        viewModel.selectedTypeDateRage = null
                        viewModel.typeSelectedDataRage = "All"
                        viewModel.typeSelectedAllDate = true
                        viewModel.currentDate = null
                        viewModel.updateCurrentDateRage = null
                        viewModel.updateCurrentDate = null
                        our.navigateAnimated(
                            R.id.my_work_graph, navigatingType = type
                        )

                    }
                }
            }
        }
    }

    override fun initData() {
        val bannerList = arrayListOf<BannerItem>()
        listOf(
            BannerImage(R.drawable.staff_campaign_kh),
        BannerImage(R.drawable.banner),
        BannerImage(R.drawable.mainbanner_1),
        BannerImage(R.drawable.staff_campaign_en),
            BannerImage(R.drawable.mainbanner_2),
        ).forEach { bannerSection ->
            val slide = BannerSlide().also { it.image = bannerSection }
            bannerList.add(BannerItem(slide))
        }

        bannerAdapter = MenuPagerAdapter(childFragmentManager, bannerList)
        binding.bannerPager.adapter = bannerAdapter
        binding.tabIndicator.setupWithViewPager(binding.bannerPager)
        // The indicator only shows the position; tabs can't be selected by the user
        binding.tabIndicator.clearOnTabSelectedListeners()
        for (view in binding.tabIndicator.touchables) {
            view.isEnabled = false
        }

        // Keeps every banner page alive (five here), so auto-scrolling never tears down and
        // rebuilds a slide.
        binding.bannerPager.offscreenPageLimit = bannerList.size
        binding.bannerPager.interval = 6000
        binding.bannerPager.startAutoScroll()
        binding.referralList.adapter = programAdapter.also { adapter ->
            val programs = EReferralProgramModel.values().toList() - EReferralProgramModel.CREATE_MERCHANT_ACCOUNT

            // Example: a user with no branch code, staff flag false and staffID "" gets every
            // program except merchant creation and MY_WORK, while any user with a branch code gets
            // only MY_WORK.
            if (!prefs.hasBranchCode()) {
                // Read from the shared SessionStore.prefs rather than the prefs field, and a null
                // store or missing key counts as not staff.
                val isSathapanaStaff = SessionStore.prefs?.getBoolean("is_sathapana_staff", false)
                if (isSathapanaStaff == true) {
                    adapter.setItems(programs)
                } else {
                    // Users without a staff ID have no work list
                    val staffId = prefs.userProfile?.staffID
                    if (staffId.isNullOrEmpty()) {
                        adapter.setItems(programs - EReferralProgramModel.MY_WORK)
                    } else {
                        adapter.setItems(programs)
                    }
                }
            } else
                adapter.setItems(mutableListOf(EReferralProgramModel.MY_WORK))
        }
    }

    override fun onStop() {
        super.onStop()
        val activity = requireActivity() as MainActivity
        val menuAdapter = activity.menuAdapter
        // A missing store or key reads as disabled, so the switch is unchecked.
        val isFingerPrintEnabled = SessionStore.prefs?.getBoolean("ENABLE_FINGER_PRINT", false) == true
        menuAdapter.switchView?.isChecked = isFingerPrintEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!prefs.isLoggedIn()){
            // Popping home before opening login keeps back navigation from returning to this
            // screen while logged out.
            findNavController().popBackStack()
            findNavController().navigateAnimated(R.id.login_graph, navigatingType = NavigatingAnimationType.BOTTOM_UP)
        }
        super.onCreate(savedInstanceState)
    }
}
