/*
 * Configuration screen shown before a home-screen widget is placed, letting the user pick a saved
 * location and a background transparency. It reads the widget id from the launching intent and
 * leaves at once if none is given. It then observes the view model's state to fill the location
 * list and switch the progress and empty views. Seekbar progress becomes a translucent color that
 * is sent to the view model and comes back through backgroundColor to recolor the preview. A
 * location click goes to the view model by position, and the NavigateToWidget state returns the
 * result to the widget host.
 */
package lanlarel.forecast.weather.simple.presentation.widgets.configuration

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.databinding.ActivityWidgetConfigurationBinding
import lanlarel.forecast.weather.simple.presentation.locations.LocationAdapter
import lanlarel.forecast.weather.simple.presentation.widgets.BasicWidgetProvider
import lanlarel.forecast.weather.simple.presentation.widgets.WidgetHelper

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetConfigActivity : Hilt_WidgetConfigActivity() {

    lateinit var binding: ActivityWidgetConfigurationBinding
    /**
     * Stays INVALID_APPWIDGET_ID when the launching intent has no extras or lacks the id, which
     * makes onCreate finish early.
     */
    var mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    private lateinit var viewModel: WidgetConfigViewModel
    private lateinit var locationAdapter: LocationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWidgetConfigurationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent.extras
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID)
        }

        // If they gave us an intent without the widget id, just bail.
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) { finish(); return }

        viewModel = ViewModelProvider(this).get(WidgetConfigViewModel::class.java)

        // Observers are registered before viewModel.onCreate so state changes caused by loading
        // the widget's data reach this screen.
        setupObservers()

        viewModel.onCreate(mAppWidgetId)

        setupRecycler()
        setupListeners()
        setupWidget()
    }

    private fun setupWidget(){
        showWidgetPreview()
        // Applies the seekbar's starting progress, so the preview gets a background color before
        // the user touches the slider.
        handleWidgetPreviewAlpha(binding.widgetConfigurationSeekbarTransparency.progress)
    }

    private fun showWidgetPreview() {
        // The preview reuses the real widget layout, so its loading or error text is hidden and
        // its data block shown.
        binding.widgetConfigurationLinearPreview.widgetCurrentWeatherTextLoadingOrError
                .visibility = View.INVISIBLE
        binding.widgetConfigurationLinearPreview.widgetCurrentWeatherLinearDatacontainer
                .visibility = View.VISIBLE
    }

    private fun setupListeners() {
        binding.widgetConfigurationSeekbarTransparency
                .setOnSeekBarChangeListener(
                        object : SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(seekBar: SeekBar,
                                                           progress: Int, fromUser: Boolean
                            ) {
                                handleWidgetPreviewAlpha(progress)
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar) {}
                            override fun onStopTrackingTouch(seekBar: SeekBar) {}
                        }
                )

    }

    /**
     * Sends the color to the view model rather than straight to the preview; the preview updates
     * only through the backgroundColor observer.
     */
    private fun handleWidgetPreviewAlpha(alphaFrom1To100: Int){
        val newColor = generateNewColorWithAlpha(alphaFrom1To100)
        viewModel.onChangedBackgroundColor(newColor)
    }

    /**
     * Keeps the RGB of R.color.widget_background and only sets alpha; progress 50 gives 50*255/100
     * = 127 by integer division, then 127*0.7 = 88.9, truncated to 88, and 100 gives 178.
     */
    private fun generateNewColorWithAlpha(progress: Int): Int {
        val color = ResourcesCompat.getColor(resources, R.color.widget_background, null)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // Maps progress 0..100 to at most 70% of full opacity
        return Color.argb((progress * 255 / 100 * 0.7).toInt(), red, green, blue)
    }

    private fun setupRecycler() {
        locationAdapter = LocationAdapter(this)

        val urlRecycler = binding.widgetConfigurationRecycler
        val lmUrlRecycler = LinearLayoutManager(urlRecycler.context)
        lmUrlRecycler.orientation = LinearLayoutManager.VERTICAL
        urlRecycler.layoutManager = lmUrlRecycler
        urlRecycler.adapter = locationAdapter

        locationAdapter.listener = object : LocationAdapter.Listener{
            override fun clickItem(position: Int) {
                // Only the clicked position is passed; the view model resolves which location it
                // means.
                viewModel.clickLocation(position)
            }

            override fun deleteItem(position: Int) { }

        }
    }

    private fun setupObservers() {
        // Each state drives the visibility of the progress bar, the empty text and the list
        // contents.
        viewModel.state.observe(this, { newState ->
            when (newState) {
                is WidgetConfigState.Success -> stateSuccess(newState)
                is WidgetConfigState.Error -> stateError(newState)
                is WidgetConfigState.InProgress -> stateProgress()
                is WidgetConfigState.EmptyList -> stateEmpty()
                is WidgetConfigState.NavigateToWidget -> stateNavigateToWidget()
            }
        })

        viewModel.backgroundColor.observe(this, {
            setWidgetPreviewColor(it)
        })
    }

    /**
     * The color is split because the opaque RGB tints the image through the color filter, while
     * its alpha channel is applied separately as imageAlpha.
     */
    private fun setWidgetPreviewColor(newColor: Int) {
        val red = Color.red(newColor)
        val green = Color.green(newColor)
        val blue = Color.blue(newColor)
        val rgb = Color.rgb(red, green, blue)

        binding.widgetConfigurationLinearPreview.widgetCurrentWeatherImageBackground
                .setColorFilter(rgb)

        binding.widgetConfigurationLinearPreview.widgetCurrentWeatherImageBackground
                .imageAlpha = Color.alpha(newColor)

    }


    /**
     * Runs when the view model reports the choice is done; the color put in the result is
     * recomputed from the current seekbar position.
     */
    private fun stateNavigateToWidget() {
        val ctx = this@WidgetConfigActivity
        WidgetHelper.triggerOnUpdateWidget(ctx)
        val resultValue = Intent()
        resultValue.putExtra(
            BasicWidgetProvider.COLOR_BACKGROUND,
            generateNewColorWithAlpha(binding.widgetConfigurationSeekbarTransparency.progress)
        )
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId)
        // A configuration activity must return RESULT_OK with EXTRA_APPWIDGET_ID for the host to
        // keep the new widget.
        setResult(RESULT_OK, resultValue)
        finish()
        // A second update is requested for this widget id alone, after the first one that takes
        // only the context.
        WidgetHelper.triggerOnUpdateWidget(mAppWidgetId, ctx)
    }

    private fun stateSuccess(success: WidgetConfigState.Success) {
        // The whole list is replaced and redrawn, so no item-level change is tracked.
        locationAdapter.list = success.data
        locationAdapter.notifyDataSetChanged()
        hideProgress()
        hideEmptyText()
    }

    private fun stateEmpty() {
        // Clears any earlier list so no stale locations stay visible next to the empty text.
        locationAdapter.list = ArrayList()
        locationAdapter.notifyDataSetChanged()
        hideProgress()
        showEmptyText()
    }

    /**
     * The error message in the state is not displayed; only the progress and empty views are
     * hidden.
     */
    private fun stateError(error: WidgetConfigState.Error) {
        hideProgress()
        hideEmptyText()
    }


    private fun showEmptyText() {
        binding.widgetConfigurationTextEmpty.visibility = View.VISIBLE
    }

    private fun hideEmptyText() {
        binding.widgetConfigurationTextEmpty.visibility = View.GONE
    }

    private fun stateProgress() {
        showProgress()
    }

    private fun hideProgress() {
        binding.widgetConfigurationProgress.visibility = View.GONE
    }

    private fun showProgress() {
        binding.widgetConfigurationProgress.visibility = View.VISIBLE
    }

}
