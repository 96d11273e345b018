package com.pelrorex.europeancricket.ui.moreMenuSection.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrorex.europeancricket.R
import com.pelrorex.europeancricket.repository.models.apiModels.moreMenuModel.MoreMenuItems
import com.pelrorex.europeancricket.ui.base.BaseFragment
import com.pelrorex.europeancricket.ui.moreMenuSection.adapter.MoreMenuAdapter
import kotlinx.android.synthetic.main.fragment_more_menu.*
import javax.inject.Inject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 */
class MoreMenuFragment() : BaseFragment() {
    @Inject
    lateinit var moreMenuAdapter: MoreMenuAdapter
    @Inject
    lateinit var linearVerticalLayoutManager: LinearLayoutManager
    @Inject
    lateinit var arrayListMoreMenu: ArrayList<MoreMenuItems>

    override fun getBundle(): Bundle? = null

    /**
     *  getting layoutId
     */
    override fun getLayoutId(): Int = R.layout.fragment_more_menu

    /**
     * returning lifeCycleObserver as per dag 2
     */
    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun getParentLayForSnackBar(): View? = view

    /**
     *  init fun --> entry point of fragment
     */
    override fun setUp(rootView: View?) {

        moreMenuDataLoading()
    }

    private fun moreMenuDataLoading() {
        addMoreMenuArr()
        rv_more_menu_listing.layoutManager=linearVerticalLayoutManager
        moreMenuAdapter.clearExistingAndAddAll(arrayListMoreMenu)
        rv_more_menu_listing.adapter=moreMenuAdapter
    }


    private fun addMoreMenuArr():ArrayList<MoreMenuItems>  {


        arrayListMoreMenu.add(MoreMenuItems(1,"Contact sports info",""))
        arrayListMoreMenu.add(MoreMenuItems(2,"Rate us",""))
        arrayListMoreMenu.add(MoreMenuItems(3,"Feed back",""))
        arrayListMoreMenu.add(MoreMenuItems(4,"Share and invite friend",""))
        arrayListMoreMenu.add(MoreMenuItems(5,"Follow us on social media",""))



    return arrayListMoreMenu;

    }


    override fun getScreenName(): String {
        return resources.getString(R.string.more_menu_screen_name)
    }

    companion object {
        fun newInstance() =
                MoreMenuFragment()
    }
}
