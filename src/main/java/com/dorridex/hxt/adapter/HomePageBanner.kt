/*
 * Feeds a ViewPager with image pages built from a BannerData list. Each page loads its banner_url
 * through Glide with rounded corners and FIT_XY scaling. Unless the list holds exactly one item,
 * the page count is Integer.MAX_VALUE and each position is mapped back with a modulo, so the pager
 * keeps cycling through the same banners. Every instantiateItem call builds a new ImageView,
 * destroyItem later removes it, and the view itself serves as the page key.
 */
package com.dorridex.hxt.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dorridex.hxt.act.InformationDetailsActivity
import com.dorridex.hxt.beans.BannerData
import com.dorridex.hxt.common.clickWithTrigger
import com.dorridex.hxt.common.dp

class HomePageBanner(
    private val context: Context,
    private val datas: ArrayList<BannerData>
) : PagerAdapter() {
    override fun getCount(): Int {
        // Example: 3 banners give Integer.MAX_VALUE pages, while 1 banner gives exactly 1 page.
        return if (datas.size == 1) datas.size else Integer.MAX_VALUE
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (datas.isEmpty()) return container
        // Position 7 with 3 banners reads index 7 % 3 = 1, the second banner.
        val data = datas[position % datas.size]
        val view = createImageView(data)
        container.addView(view)
        return view
    }

    private fun createImageView(data: BannerData): ImageView {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val view = ImageView(context)
        view.layoutParams = params
        view.scaleType = ImageView.ScaleType.FIT_XY
        val options = RequestOptions().transform(RoundedCorners(10.dp))
        Glide.with(context).load(data.banner_url).apply(options).into(view)
        // Only banners carrying a news id get a click that opens the details screen with that id.
        if(!TextUtils.isEmpty(data.banner_newsid)){
            view.clickWithTrigger {
                context.startActivity(Intent(context, InformationDetailsActivity::class.java).putExtra("id",data.banner_newsid))
            }
        }
        return view
    }
}
