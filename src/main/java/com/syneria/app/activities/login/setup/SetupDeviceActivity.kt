/*
 * Runs a four-page device-setup tutorial in a pager, where each page inflates its layout and plays
 * a bundled video. The shared fields view_pager and layouts are assigned only in setUpDeviceVideo,
 * so that method must run before any page listener or click handler reads them. It runs from init
 * and again on every resume, rebuilding the adapter and listeners each time. The back and next
 * controls move one page at a time. Stepping past the last page asks for the camera permission
 * and, if granted, opens SetupAddDeviceActivity. The adapter recolours the navigation controls:
 * once when a page is built, and again when that page's video completes.
 */
package com.syneria.app.activities.login.setup

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.viewpager.widget.PagerAdapter

import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.activities.HomeActivity
import com.syneria.app.databinding.ActivitySetupDeviceMainBinding
import com.syneria.app.utility.CustomViewPager
import com.syneria.app.utility.Utility
import com.tbruyelle.rxpermissions2.RxPermissions

class SetupDeviceActivity : BaseActivity(), Utility.VideoFinishStatus {

    lateinit var binding : ActivitySetupDeviceMainBinding
    lateinit var view_pager: CustomViewPager
    lateinit var layouts: IntArray
    private var currentPage: Int = 0

   /**
    * VIDEO_EXTRA carries an int array that nextClick shortens. When CLOSABLE_EXTRA is true, the up
    * arrow is hidden and the back key is ignored.
    */
   companion object {
       const val VIDEO_EXTRA : String = "video"
       const val CLOSABLE_EXTRA : String = "closable"
   }



    var viewPagerPageChangeListener: CustomViewPager.OnPageChangeListener = object : CustomViewPager.OnPageChangeListener {
        override fun onPageScrolled(i: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(i: Int) {
            if (i == layouts.size - 1) {
                currentPage = i
            }
        }

        override fun onPageScrollStateChanged(i: Int) {}
    }

    /**
     * Being a nested class, it gets no activity access, so the navigation views it recolours are
     * passed in.
     */
    class ViewPagerAdapter(private var layouts: IntArray, private val mContext:Context,private var txtback: TextView, private var txtnext: TextView, private var imgBack: ImageView,private var imgNext: ImageView) : PagerAdapter() {
        private var layoutInflater: LayoutInflater? = null
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            layoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Every page layout must contain a tutorialVideo view, because the !! below throws if
            // it is absent.
            val view: View? = layoutInflater!!.inflate(layouts[position], container, false)
            val tutorialVideo : VideoView? = view?.findViewById(R.id.tutorialVideo)
            // The page position also indexes the video array, which has four entries, one per
            // layout.
            setupVideo(tutorialVideo!!,mContext,position)
            val txtTextPlayBack3 = view?.findViewById<TextView>(R.id.txtTextPlayBack3)
            // Only pages that have this text view get clickable links; the safe call skips the
            // rest.
            txtTextPlayBack3?.movementMethod = LinkMovementMethod.getInstance()
            // Each newly built page resets the navigation to the not-yet-watched colour.
            setTextImageColor(txtback,txtnext,imgNext,imgBack,false)
            container.addView(view)
            return view!!
        }

        override fun getCount(): Int {
            return layouts.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // The page key returned by instantiateItem is the view itself, so identity comparison
            // is enough.
            return view === `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view = `object` as View
            container.removeView(view)
        }

        fun setupVideo(tutorialVideo: VideoView, mContext: Context, position: Int){
            // Posting defers the work until after layout, so measuredWidth below holds the real
            // width rather than zero.
            tutorialVideo.post {
                val videoArray = arrayOf(R.raw.intro_video1,R.raw.intro_video_2,R.raw.intro_video_3,R.raw.intro_video4)
                val uri = Uri.parse("android.resource://" + mContext.packageName + "/" + videoArray[position])
                // The white background hides the video surface until the player reports its first
                // info event.
                tutorialVideo.setBackgroundColor(Color.WHITE)
                tutorialVideo.setVideoURI(uri)
                tutorialVideo.setOnPreparedListener { mediaPlayer ->
                    mediaPlayer.setOnInfoListener { mp, what, extra ->
                        tutorialVideo.setBackgroundColor(Color.TRANSPARENT)
                        true
                    }
                }
                // Finishing restarts the video, so it loops, and marks the navigation with the
                // watched colour.
                tutorialVideo.setOnCompletionListener {
                    tutorialVideo.start()
                    setTextImageColor(txtback,txtnext,imgNext,imgBack,true)
                }
                val dm = DisplayMetrics()
                val m: WindowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                m.defaultDisplay.getMetrics(dm)
                val r = Rect()
                // The cast requires the VideoView's parent to be a RelativeLayout.
                val layoutParams: RelativeLayout.LayoutParams = tutorialVideo.layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = tutorialVideo.measuredWidth
                // Integer division runs first, giving a 9:16 portrait box: width 1080 gives 120*16
                // = 1920, while width 1000 gives 111*16 = 1776.
                layoutParams.height = (tutorialVideo.measuredWidth / 9 * 16)
                tutorialVideo.layoutParams = layoutParams
                tutorialVideo.setZOrderOnTop(true);
                tutorialVideo.start()
            }

        }

        private fun setTextImageColor(txtback: TextView, txtnext: TextView,imgNext: ImageView,imgBack: ImageView,isSeen:Boolean){
               // True selects the watched colour; false selects the default colour used while a
               // page's video has not finished.
               if(isSeen){
                   txtback.setTextColor(Color.parseColor("#0cbad1"))
                   txtnext.setTextColor(Color.parseColor("#0cbad1"))
                   imgNext.setColorFilter(Color.parseColor("#0cbad1"))
                   imgBack.setColorFilter(Color.parseColor("#0cbad1"))
               }else{
                   txtback.setTextColor(Color.parseColor("#55bbb7"))
                   txtnext.setTextColor(Color.parseColor("#55bbb7"))
                   imgNext.setColorFilter(Color.parseColor("#55bbb7"))
                   imgBack.setColorFilter(Color.parseColor("#55bbb7"))
               }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetupDeviceMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    override fun onResume() {
        super.onResume()
        // The pager and adapter are rebuilt on every resume, so page videos restart; on first
        // start this runs after the call from init as well. The shown page is kept.
        val page = view_pager.currentItem
        setUpDeviceVideo()
        view_pager.setCurrentItem(page, false)
        binding.lnBack.visibility = if (view_pager.currentItem == 0) View.GONE else View.VISIBLE
    }

    private fun init() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = ""
            // The up arrow appears only when the screen is not marked closable.
            setDisplayHomeAsUpEnabled(!intent.getBooleanExtra(CLOSABLE_EXTRA, false))
        }
        setUpDeviceVideo()
    }

    /**
     * Each call builds a new adapter and replaces both click listeners, so repeated calls from
     * onResume do not stack handlers.
     */
    fun setUpDeviceVideo(){
        binding.txtback.setTextColor(Color.parseColor("#0cbad1"))
        binding.txtnext.setTextColor(Color.parseColor("#0cbad1"))

        view_pager = binding.viewPager
        // The layout count must stay equal to the adapter's video array size.
        layouts = intArrayOf(

            R.layout.activity_setup_device_page1,

            R.layout.activity_setup_device_page2,
            R.layout.activity_setup_device_page3,
            R.layout.activity_setup_device_page4
        )

        val myViewPagerAdapter =ViewPagerAdapter(layouts,this,binding.txtback,binding.txtnext,binding.imgBack,binding.imgNext)
        view_pager.adapter = myViewPagerAdapter
        view_pager.offscreenPageLimit = 0
        view_pager.setOnPageChangeListener(viewPagerPageChangeListener)
        // There is no previous page at index 0, so back is hidden there.
        if (view_pager.currentItem == 0) {
            binding.lnBack.visibility = View.GONE
        } else {
            binding.lnBack.visibility = View.VISIBLE
        }

        binding.lnBack.setOnClickListener {
            // The target is one below the current page; from page 1 it is 0, so back hides as the
            // pager moves to the first page.
            val current = getItem(-1)
            if (current == 0) {
                binding.lnBack.visibility = View.GONE
            } else {
                binding.lnBack.visibility = View.VISIBLE
            }

            if (current < layouts.size) {
                view_pager.currentItem = current
            }
        }

        binding.lnNext.setOnClickListener {
            // With four layouts, next on page 3 gives 4, which is not less than 4, so control goes
            // to the permission branch.
            val current = getItem(1)
            if (current < layouts.size) {
                view_pager.currentItem = current
                if (current == 0) {
                    binding.lnBack.visibility = View.GONE
                } else {
                    binding.lnBack.visibility = View.VISIBLE
                }
            } else {
                // Past the last page: ask for the camera before adding a device
                subscriptions!!.add(RxPermissions(this)
                    .request(Manifest.permission.CAMERA)
                    .subscribe { granted: Boolean? ->
                        if (granted!!) {
                            val intent = Intent(this, SetupAddDeviceActivity::class.java)
                            startActivity(intent)
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        }
                    }
                )
            }
        }
    }

    private fun getItem(i: Int): Int {
        // The result is the current index plus the offset, with no clamping; callers check the
        // bounds.
        return view_pager.currentItem + i
    }

    /**
     * Drops the first entry of VIDEO_EXTRA and relaunches this activity with the rest; for example
     * [a, b, c] becomes [b, c]. Once one entry is left, it asks for the camera instead. The extra
     * must be present, because of the !!.
     */
    fun nextClick() {
        val videos = intent.getIntArrayExtra(VIDEO_EXTRA)!!

        if (videos.size > 1) {
            val newVideos = IntArray(videos.size - 1)
            // The copy starts at source index 1, skipping the entry that has just been consumed.
            System.arraycopy(videos, 1, newVideos, 0, videos.size-1)

            val intent = Intent(this, SetupDeviceActivity::class.java)
            intent.putExtra(VIDEO_EXTRA, newVideos)
            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            subscriptions!!.add(RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe { granted: Boolean? ->
                    if (granted!!) {
                        val intent = Intent(this, SetupAddDeviceActivity::class.java)
                        startActivity(intent)
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                }
            )
        }
    }

    override fun onBackPressed() {
        // A closable screen swallows the back key.
        if (!intent.getBooleanExtra(CLOSABLE_EXTRA, false)) {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Home just closes this screen, while cancel opens HomeActivity first; both fall through
        // to the superclass result.
        if (menuItem.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else if (menuItem.itemId == R.id.cancelMenu) {
            startActivity(Intent(this, HomeActivity::class.java))
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.setup_menu, menu)
        // Returning true makes the inflated setup menu show.
        return true
    }

    override fun onClick(position: Int) {

    }
}
