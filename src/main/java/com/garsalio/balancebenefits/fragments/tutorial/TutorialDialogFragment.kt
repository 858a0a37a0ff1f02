/*
 * Shows a dialog that steps through an array of tutorial slides, each with a header, a description
 * and a YouTube video. newInstance puts the slides and an intro-screen flag into the arguments,
 * and onViewCreated reads them to choose the visible layout. It then starts the player, shows the
 * current slide and sets up the buttons. currentSlideShowing is the shared index: the next and
 * previous handlers change it, then call showSlide and configureButtons, so the text, video and
 * button visibility follow the new index.
 */
package com.garsalio.balancebenefits.fragments.tutorial

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garsalio.balancebenefits.databinding.DialogFragmentTutorialBinding
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.TutorialSlide
import com.garsalio.balancebenefits.utils.UriUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class TutorialDialogFragment : DialogFragment() {

    private lateinit var binding: DialogFragmentTutorialBinding
    private lateinit var slides: Array<TutorialSlide>
    /**
     * Index into slides of the slide on screen; it starts at 0 and moves by one per next or
     * previous tap.
     */
    private var currentSlideShowing: Int = 0
    /**
     * Null until the player view reports ready; while it is null, showSlide updates only the text.
     */
    private var youTubePlayer: YouTubePlayer? = null

    companion object {
        fun newInstance(hideInitialSlide: Boolean, slides: Array<TutorialSlide>): TutorialDialogFragment {
            val dialogFragment = TutorialDialogFragment()
            val arguments = Bundle().apply {
                putBoolean("hide_initial_slide", hideInitialSlide)
                putParcelableArray("slides", slides)
            }
            dialogFragment.arguments = arguments
            return dialogFragment
        }

        private const val RECOVERY_REQUEST = 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentTutorialBinding.inflate(LayoutInflater.from(context))
        // Makes the dialog window background transparent, so only the inflated layout itself is
        // drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val menu = arguments?.getSerializable("menu_option") as MainMenu?

        val hideInitialSlide = arguments?.getBoolean("hide_initial_slide") == true
        // With the flag set, the slide layout shows at once; otherwise it stays INVISIBLE, keeping
        // its space, until the start button is tapped.
        if (hideInitialSlide) {
            binding.initialSlideLayout.visibility = View.GONE
            binding.mainSlideLayout.visibility = View.VISIBLE
        } else {
            binding.initialSlideLayout.visibility = View.VISIBLE
            binding.mainSlideLayout.visibility = View.INVISIBLE
        }

        slides = arguments?.getParcelableArray("slides") as Array<TutorialSlide>
        // The player is set up before showSlide, but it becomes ready later, so the first video is
        // loaded from onReady rather than by showSlide.
        initYoutubePlayer(binding.youtubePlayerView)
        showSlide()
        configureButtons()
    }

    private fun initYoutubePlayer(youTubePlayerView: YouTubePlayerView) {
        lifecycle.addObserver(youTubePlayerView)

        youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Kept so later showSlide calls can switch videos; whichever slide is current when
                // the player becomes ready is loaded from time 0.
                this@TutorialDialogFragment.youTubePlayer = youTubePlayer
                val videoId =
                    UriUtils.getYoutubeId(slides[currentSlideShowing].videoUrl)
                youTubePlayer.loadVideo(videoId!!, 0f)
            }
        })
    }

    private fun showSlide() {
        val slide = slides[currentSlideShowing]
        val videoId =
            UriUtils.getYoutubeId(slide.videoUrl)

        // The video is loaded only when the player exists and an id was extracted; the header and
        // description are set in either case.
        if (youTubePlayer != null && !videoId.isNullOrEmpty()) {
            youTubePlayer?.loadVideo(videoId, 0f)
        }
        binding.tutorialSlideHeaderTextview.text = slide.header
        binding.tutorialSlideDescriptionTextview.text = slide.description
    }

    private fun configureButtons() {
        // Previous is shown only for indices above 0, so it is hidden on the first slide.
        binding.previousButton.visibility =
            if (currentSlideShowing > 0 && slides.size > currentSlideShowing - 1) View.VISIBLE else View.GONE
        // With 3 slides, next is visible at index 0 and 1, but hidden at index 2 because 3 > 3 is
        // false.
        binding.nextButton.visibility =
            if (slides.size > currentSlideShowing + 1) View.VISIBLE else View.GONE

        // Each call to configureButtons registers these listeners again, replacing the ones set on
        // the same views before.
        binding.tutorialCloseButton.setOnClickListener {
            dismiss()
        }

        binding.skipButton.setOnClickListener {
            dismiss()
        }

        binding.startButton.setOnClickListener {
            binding.initialSlideLayout.visibility = View.GONE
            binding.mainSlideLayout.visibility = View.VISIBLE
        }

        binding.previousButton.setOnClickListener {
            // The visibility rules above hide the button whose tap would move the index out of the
            // array.
            currentSlideShowing--
            showSlide()
            configureButtons()
        }

        binding.nextButton.setOnClickListener {
            currentSlideShowing++
            showSlide()
            configureButtons()
        }

        binding.tutorialCloseButton.setOnClickListener {
            dismiss()
        }
    }
}
