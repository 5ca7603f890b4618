/*
 * Lists apps in a RecyclerView with icon, name and size, and lets the user tap an icon to toggle
 * that app in or out of the selection shared through SharableFiles. Each toggle writes the new
 * state to the AppModel, adds or removes the app's shareable file in the shared collection and
 * fires the optional change listener. Selecting also flies a copy of the icon across the screen on
 * an overlay view owned by the hosting SelectFilesAcbActivity, toward a point read from
 * preferences.
 */
package com.calvetec.shareme.adapter

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.model.AppModel
import filemaster.file.manager.explorer.newui.activity.SelectFilesAcbActivity
import filemaster.file.manager.explorer.newui.util.AppUtils
import filemaster.file.manager.explorer.newui.util.SharableFiles

class SelectAppAdapter(private val context: Context, private var appsList:ArrayList<AppModel>):
    RecyclerView.Adapter<SelectAppAdapter.ViewHolder>() {


    /**
     * Only swaps the list reference and notifies nothing, so the caller must refresh the adapter
     * for the new rows to appear.
     */
    fun setData(notInstalledList:ArrayList<AppModel>){
        appsList=notInstalledList

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view=LayoutInflater.from(parent.context).inflate(R.layout.item_select_app,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Any exception while binding is printed, and the row is left bound as far as it got.
        try{

            val model= appsList[position]

            holder.image.setImageDrawable(model.appInfo.loadIcon(context.packageManager))
            holder.text.text = model.friendlyName

            holder.text2.text= SharableFiles.sizeExpression(model.size,true)

            // Holders are recycled, so the tick is restored from the model on every bind.
            holder.selector.isSelected= model.isSelected
            // Only the icon takes taps, and each bind replaces the listener, so a tap acts on the
            // model for the row's current position.
            holder.image.setOnClickListener {
                holder.selector.isSelected= !holder.selector.isSelected
                model.isSelected= holder.selector.isSelected
                if (holder.selector.isSelected)
                {
                    SharableFiles.selectedSharableFiles.add(model.shareableFile)
                    callAnimation(holder.image, model.appInfo.loadIcon(context.packageManager))
                }
                else{
                    SharableFiles.selectedSharableFiles.remove(model.shareableFile )
                }
                SharableFiles.onSelectedItemsChangeListener?.onChange()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }


    }

    override fun getItemCount()= appsList.size

    class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView) {
        val image:ImageView = itemView.findViewById(R.id.image)
        val text:TextView=itemView.findViewById(R.id.text)
        val text2:TextView=itemView.findViewById(R.id.text2)
        val selector:ImageView=itemView.findViewById(R.id.selector)
    }

    /**
     * Needs the context to be a SelectFilesAcbActivity that holds the overlay view; otherwise the
     * cast or the view use throws, the error is printed and no animation runs.
     */
    fun callAnimation(image: ImageView, loadIcon: Drawable) {
        try{
            val cacheAnim=(context as SelectFilesAcbActivity).findViewById<ImageView>(R.id.animateImage)

            val startingLocation = IntArray(2)
            image.getLocationOnScreen(startingLocation)

            cacheAnim.visibility=View.VISIBLE

            Glide.with(context)
                .load(loadIcon)
                .override(150, 150)
                .centerCrop()
                .into(cacheAnim)

            cacheAnim.x = startingLocation[0].toFloat()
            cacheAnim.y = startingLocation[1].toFloat()

            val preferences = AppUtils.getDefaultPreferences(context)

            // The overlay starts at the icon's screen position and moves to fixed translations:
            // with selectedX 600 and selectedY 300 stored, it ends at translationX 700 and
            // translationY 300, or at 100 and 0 when the keys are absent.
            cacheAnim.animate()
                .translationX(100 + preferences.getFloat("selectedX",0.0f))
                .translationY(preferences.getFloat("selectedY",0.0f))
                .setInterpolator(AccelerateInterpolator())
                .setDuration(500)
                .setListener(object: Animator.AnimatorListener{
                    override fun onAnimationEnd(animator: Animator) {

                        cacheAnim.visibility=View.GONE
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                    }
                })
        }catch (e:java.lang.Exception) {
            e.printStackTrace()
        }

    }
}
