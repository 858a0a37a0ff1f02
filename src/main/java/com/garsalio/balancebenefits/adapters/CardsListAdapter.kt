/*
 * Displays a user's cards in a list, each row showing a title, up to two images and buttons to
 * edit, print or share that card. getView binds each row through a recycled ViewHolder and
 * attaches click listeners that capture that row's card and its parsed front and back image URIs.
 * Printing and sharing load images through the Fresco pipeline. When a card has two images,
 * printImage and shareImage each call themselves a second time with their arguments swapped, so
 * the second image is loaded only after the first has been handled. Image taps go to the optional
 * ItemCallback, and the edit button opens AddCardsActivity.
 */
package com.garsalio.balancebenefits.adapters

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageButton

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.print.PrintHelper

import com.garsalio.balancebenefits.activities.cards.AddCardsActivity
import com.garsalio.balancebenefits.databinding.AdapterCardsListBinding
import com.garsalio.balancebenefits.models.Card
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder

/**
 * Card list adapter. Shows a list of user's cards. Also takes care of different actions like
 * editing, sharing and printing the cards.
 *
 * @property mActivity - Activity in which the user is showing this list.
 * @property cards - List of cards to show
 * @property isEditEnabled - If the edit button is shown for the cards in this list.
 * @property callback - Callback for interaction with the list item
 */
class CardsListAdapter(
    internal val mActivity: Activity,
    val cards: ArrayList<Card>,
    private val isEditEnabled: Boolean,
    private val callback: ItemCallback?,
) :
    BaseAdapter() {
    private var details: ArrayList<Card> = ArrayList()
    var forPerm: ImageButton? = null

    fun setSelectedOption(pos: Int) {
        selectedPosition = pos
    }

    private var selectedPosition: Int = -1

    init {
        // details is the same list object as cards. getCount and getView read details while
        // getItem and getItemId read cards, so all four see the same data.
        details = cards
    }

    private val TAG: String = javaClass.simpleName

    override fun getCount(): Int {
        return details.size
    }

    override fun getItem(position: Int): Card {
        return cards[position]
    }

    override fun getItemId(position: Int): Long {
        // The row id is the card's hashCode widened to Long, so it depends on how Card computes
        // hashCode.
        return cards[position].hashCode().toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        viewGroup: ViewGroup,
    ): View? {
        var convertView: View? = convertView
        val holder: ViewHolder
        // A recycled row already carries its ViewHolder in its tag. A new row is inflated and
        // tagged here so that later calls can reuse it.
        if (convertView != null) {
            holder = convertView.tag as ViewHolder
        } else {
            val binding =
                AdapterCardsListBinding.inflate(LayoutInflater.from(viewGroup.context))
            convertView = binding.root
            holder = ViewHolder(binding)
            convertView.tag = holder
        }
        val card = details[position]
        holder.binding.textView.text = card.cardTitle
        // fn and sn stay null when the matching URL is empty. The print and share branches below
        // only pass a URI whose URL is non-empty.
        var fn: Uri? = null
        if (card.frontImageUrl.isEmpty()) {
            holder.binding.button1.visibility = View.GONE
        } else {
            fn = Uri.parse(card.frontImageUrl)
            holder.binding.button1.setImageURI(fn)
            holder.binding.button1.visibility = View.VISIBLE
        }
        var sn: Uri? = null
        if (card.backImageUrl.isEmpty()) {
            holder.binding.button2.visibility = View.GONE
        } else {
            sn = Uri.parse(card.backImageUrl)
            holder.binding.button2.setImageURI(sn)
            holder.binding.button2.visibility = View.VISIBLE
        }
        // Listeners are reattached on every bind, replacing the ones set for whichever card the
        // recycled row showed before.
        holder.binding.button1.setOnClickListener {
            callback?.onCardImageClicked(card.frontImageId)
        }
        holder.binding.button2.setOnClickListener {
            callback?.onCardImageClicked(card.backImageId)
        }
        holder.binding.editCard.setOnClickListener {
            val i = Intent(mActivity, AddCardsActivity::class.java)
            i.putExtra(EXTRA_CARD_ID, card.cardId)
            mActivity.startActivity(i)
        }
        holder.binding.printCard.setOnClickListener {
            // Permissions are requested, with request code 0, only when every listed check is
            // denied. Otherwise the action runs straight away, and no further action is taken
            // after the user answers the request.
            if (ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {

                ActivityCompat.requestPermissions(
                    mActivity,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    ),
                    0
                )
            } else {
                // A card with no images has nothing to print, so the click is ignored.
                if (card.frontImageUrl.isEmpty() && card.backImageUrl.isEmpty()) {
                    return@setOnClickListener
                }
                // With one image, that image is printed alone. With both, the front is loaded
                // first and the back is passed on so the two can be combined.
                if (card.backImageUrl.isEmpty()) {
                    printImage(card.cardTitle, fn, null, null)

                } else if (card.frontImageUrl.isEmpty()) {
                    printImage(card.cardTitle, sn, null, null)

                } else {
                    printImage(card.cardTitle, fn, sn, null)

                }

            }
        }
        holder.binding.shareCard.setOnClickListener {
            // Uses the same permission gate as printing, with request code 0.
            if (ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {

                ActivityCompat.requestPermissions(
                    mActivity,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    ),
                    0
                )
            } else {

                if (card.frontImageUrl.isEmpty() && card.backImageUrl.isEmpty()) {
                    return@setOnClickListener
                }

                // With two images, the front is passed as the image to load now and the back as
                // the one to follow, with sec false.
                if (card.backImageUrl.isEmpty()) {
                    shareImage(fn, null, false)
                } else if (card.frontImageUrl.isEmpty()) {
                    shareImage(sn, null, false)
                } else {
                    shareImage(fn, sn, false)
                }
            }
        }
        holder.binding.editCard.visibility = if (isEditEnabled)
            View.VISIBLE else View.GONE
        return convertView
    }

    /**
     * Prints the image. Manually combines the images in case of two images provided.
     *
     * @param title - Title of the print job
     * @param fn - Image to load now
     * @param sn - Other image to combine with (if exists)
     * @param res - Already loaded and scaled first image when combining two images.
     */
    internal fun printImage(title: String, fn: Uri?, sn: Uri?, res: Bitmap?) {
        // Fresco's fetchDecodedImage loads the image and rotates it automatically. The adapter
        // itself is passed as the caller context.
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(fn)
            .setAutoRotateEnabled(true).build()

        // Callbacks run on CallerThreadExecutor, so they run on whichever thread delivers the
        // result.
        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this)
        dataSource.subscribe(object : BaseBitmapDataSubscriber() {
            override fun onNewResultImpl(bitmap: Bitmap?) {
                // Intermediate results and null bitmaps are ignored. Only the final decoded bitmap
                // is used.
                if (!dataSource.isFinished || bitmap == null) {
                    return
                }
                if (sn == null) {
                    val photoPrinter = PrintHelper(mActivity)
                    photoPrinter.scaleMode = PrintHelper.SCALE_MODE_FIT
                    photoPrinter.printBitmap(title, bitmap)
                    dataSource.close()
                } else { // if image has to be combined
                    if (res == null) { // setting first image
                        // The first pass scales the front image to half size and then calls
                        // printImage again with the two URIs swapped and the scaled bitmap as res.
                        // On that second call sn holds the front URI, which is non-null, and res
                        // is set, so the combine branch runs.
                        val bit2 = Bitmap.createScaledBitmap(bitmap, bitmap.width / 2,
                            bitmap.height / 2, true)
                        printImage(title, sn, fn, bit2)
                    } else {
                        val bit2 = Bitmap.createScaledBitmap(bitmap, bitmap.width / 2,
                            bitmap.height / 2, true)
                        // The back image is also halved and drawn below the front with a 50-pixel
                        // gap. For example, an 800x600 front becomes 400x300 and a 1000x500 back
                        // becomes 500x250, giving a canvas 500 wide and 300+50+250 = 600 tall. The
                        // new bitmap takes the back image's config.
                        val combinedBitmap = Bitmap.createBitmap(
                            if (res.width > bit2.width) res.width else bit2.width,
                            res.height + 50 + bit2.height,
                            bit2.config)
                        val canvas = Canvas(combinedBitmap)
                        canvas.drawBitmap(res, 0f, 0f, null)
                        canvas.drawBitmap(bit2, 0f, (res.height + 50).toFloat(), null)
                        val photoPrinter = PrintHelper(mActivity)
                        photoPrinter.scaleMode = PrintHelper.SCALE_MODE_FIT
                        photoPrinter.printBitmap(title, combinedBitmap)
                    }
                }

            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                // On failure the data source is closed and nothing is printed.
                dataSource.close()
            }
        }, CallerThreadExecutor.getInstance())
    }

    /**
     * Shares the image. Shares both images together in case of two images provided.
     *
     * @param im - Image to load now
     * @param fp - Other image (if exists)
     * @param sec - True when fp is the already saved first image.
     */
    internal fun shareImage(im: Uri?, fp: Uri?, sec: Boolean) {
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(im).setAutoRotateEnabled(
            true).build()
        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this)
        dataSource.subscribe(object : BaseBitmapDataSubscriber() {
            override fun onNewResultImpl(bitmap: Bitmap?) {
                if (!dataSource.isFinished || bitmap == null) {
                    return
                }
                if (fp == null) {
                    // A single image is written to MediaStore with insertImage, and the returned
                    // URI string is shared through a chooser with ACTION_SEND.
                    val uriToImage = Uri.parse(MediaStore.Images.Media.insertImage(
                        mActivity.contentResolver, bitmap, "Image Description", null))
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage)
                    shareIntent.type = "image/*"
                    mActivity.startActivity(Intent.createChooser(shareIntent, "Share Image"))
                } else {
                    if (!sec) {
                        // First of two passes: a copy of the front bitmap is saved to MediaStore.
                        // shareImage then runs again to load fp, which is the back image, passing
                        // the saved front URI as fp with sec true.
                        val copy = bitmap.copy(bitmap.config, bitmap.isMutable)
                        val savedBitmap2 = Uri.parse(MediaStore.Images.Media
                            .insertImage(mActivity.contentResolver, copy, "Image Description",
                                null))
                        shareImage(fp, savedBitmap2, true)
                    } else {
                        // Second pass: fp now holds the saved front URI. The back bitmap is saved
                        // as well, and both are sent in order, front then back, with
                        // ACTION_SEND_MULTIPLE.
                        val imageList = ArrayList<Uri>()
                        imageList.add(fp)
                        imageList.add(Uri.parse(MediaStore.Images.Media
                            .insertImage(mActivity.contentResolver, bitmap, "Image Description",
                                null)))
                        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageList)
                        shareIntent.type = "image/*"
                        mActivity.startActivity(Intent.createChooser(shareIntent, "Share Images"))
                    }

                }
                // Closes the data source after the final result has been handled, whichever branch
                // ran.
                dataSource.close()
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {

                dataSource.close()
            }
        }, CallerThreadExecutor.getInstance())

    }

    class ViewHolder(val binding: AdapterCardsListBinding)

    companion object {
        /**
         * Intent extra key used to pass the card id to AddCardsActivity.
         */
        const val EXTRA_CARD_ID = "extra_card_id"
    }

    interface ItemCallback {
        /**
         * Receives the id of the front or back image, depending on which image button was tapped.
         */
        fun onCardImageClicked(imageId: Int)
    }
}
