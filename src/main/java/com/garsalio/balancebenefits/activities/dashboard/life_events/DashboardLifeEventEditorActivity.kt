/*
 * Lets the user create a new dashboard life event, or edit one passed in through intent extras, by
 * choosing a category from server search results and an optional date. onCreate builds the list
 * and fields first, then either fills the fields from the extras (edit mode) or runs an empty
 * search (create mode). Edits in the event field queue delayed searches, and each search clears
 * selectedCategory; tapping a result sets it, and the save button is enabled only while it is set.
 * Save sends a create or update call through ApiHandler, then changes the session's lifeEvents
 * list and posts DashboardLifeEventsUpdateEvent on EventBus so other screens can refresh.
 */
package com.garsalio.balancebenefits.activities.dashboard.life_events

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.adapters.dashboard.life_events.DashboardLifeEventEditorAdapter
import com.garsalio.balancebenefits.databinding.ActivityDashboardLifeEventEditorBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.fragments.date_picker.DatePickerFragment
import com.garsalio.balancebenefits.models.DashboardLifeEvent
import com.garsalio.balancebenefits.models.LifeEventCategory
import com.garsalio.balancebenefits.models.events.DashboardLifeEventsUpdateEvent
import com.garsalio.balancebenefits.models.responses.CreateDashboardLifeEventResponse
import com.garsalio.balancebenefits.models.responses.SearchLifeEventsResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.utils.UIUtils
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements the adapter's ItemCallback, so row taps in the results list arrive in onItemSelected.
 */
class DashboardLifeEventEditorActivity : BaseAppCompatActivity(), DashboardLifeEventEditorAdapter.ItemCallback {

    companion object {
        private const val TAG = "DashboardLifeEventEditorActivity"
        /**
         * Edit mode is chosen only by the presence of this key; the title, the date (read as a
         * Serializable Date) and the position are read alongside it.
         */
        const val EXTRA_LIFE_EVENT_ID = "extra_life_event_id"
        const val EXTRA_LIFE_EVENT_TITLE = "extra_life_event_title"
        const val EXTRA_LIFE_EVENT_DATE = "extra_life_event_date"
        const val EXTRA_POSITION = "extra_position"
    }

    private lateinit var binding: ActivityDashboardLifeEventEditorBinding
    /**
     * Non-null means edit mode; the save button calls updateLifeEvent for it and createLifeEvent
     * otherwise.
     */
    private var lifeEvent: DashboardLifeEvent? = null
    /**
     * Index into the session's lifeEvents list that a successful update replaces; it stays null in
     * create mode.
     */
    private var position: Int? = null
    /**
     * Set only by onItemSelected and reset to null by every search call; saving needs it.
     */
    var selectedCategory: LifeEventCategory? = null
    /**
     * Sent to the server in seconds; if no date was picked or passed in, null is sent.
     */
    var selectedDate: Date? = null
    var adapter = DashboardLifeEventEditorAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardLifeEventEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupRecyclerView()
        setupFields()
        // Missing extras and extras without the id key both fall through to an empty search.
        intent.extras?.let {
            if (it.containsKey(EXTRA_LIFE_EVENT_ID)) {
                // Only the title and date are carried over; no category is restored, so save stays
                // disabled until the user taps a result.
                lifeEvent = DashboardLifeEvent(
                    intent.getIntExtra(EXTRA_LIFE_EVENT_ID, -1),
                    intent.getStringExtra(EXTRA_LIFE_EVENT_TITLE) ?: "",
                    intent.getSerializableExtra(EXTRA_LIFE_EVENT_DATE) as? Date
                )
                this.position = intent.getIntExtra(EXTRA_POSITION, -1)
                initWithLifeEvent()
            } else {
                // no life event passed along - start with an empty search
                search()
            }
        } ?: run {
            // no life event passed along - start with an empty search
            search()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun setupFields() {
        binding.closeButton.setOnClickListener { finish() }
        binding.eventEdittext.addTextChangedListener(eventTextWatcher)
        binding.dateEdittext.setOnClickListener { showDatePickerDialog() }
        // A picker restored after a recreate sets the date on this screen.
        (supportFragmentManager.findFragmentByTag("datePicker") as? DatePickerFragment)?.listener =
            { day: Int, month: Int, year: Int -> onDateSelected(day, month, year) }
        binding.saveButton.apply {
            applyThemeBackgroundColor()
            setOnClickListener {
                if (lifeEvent != null) {
                    updateLifeEvent()
                } else {
                    createLifeEvent()
                }
            }
        }
    }

    private fun initWithLifeEvent() {
        this.lifeEvent?.let {
            // The text watcher is already attached by setupFields, so setting the title here also
            // queues a search for it one second later.
            it.title?.let { title ->
                binding.eventEdittext.setText(title)
            }
        }
        this.lifeEvent?.let {
            it.date?.let { date ->
                binding.dateEdittext.setText(SimpleDateFormat("MM/dd/yyyy").format(date))
                selectedDate = date
            }
        }
    }

    /**
     * Runs queued searches on the main thread; onItemSelected clears it so a late search cannot
     * wipe a fresh selection.
     */
    private val searchHandler = Handler(Looper.getMainLooper())

    private val eventTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        // Each edit schedules its own search one second later with the text as it was at that
        // edit. Earlier scheduled searches still run unless a category is selected first.
        override fun afterTextChanged(editable: Editable?) {
            // Each search clears selectedCategory, so a selection made before a queued search runs
            // is lost unless onItemSelected removed that search.
            searchHandler.postDelayed({ search(editable.toString()) }, 1000)
        }
    }

    private fun showEmptyResultsLabel() {
        // The label and the list are never visible together; each show method sets both.
        binding.emptyResultsTextview.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun showResultsList(categories: List<LifeEventCategory>) {
        binding.emptyResultsTextview.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // Results replace the adapter's data; any previous selection was already cleared by
        // search.
        adapter.updateData(categories)
    }

    private fun enableSaveButtonIfPossible() {
        // The button is enabled only while a category is chosen; the date is optional.
        binding.saveButton.isEnabled = selectedCategory != null
    }

    private fun showDatePickerDialog() {
        // The picker opens at the passed-in event's date, not at selectedDate, so reopening it
        // after a pick starts from the original date.
        DatePickerFragment(
            lifeEvent?.date
        ) { day: Int, month: Int, year: Int -> onDateSelected(day, month, year) }.show(
            supportFragmentManager,
            "datePicker"
        )
    }

    private fun onDateSelected(day: Int, month: Int, year: Int) {
        // The picker counts months from 0.
        // Month and day are not zero-padded here. Parsing with MM/dd still accepts one-digit
        // values, because SimpleDateFormat reads numeric fields of varying width when the next
        // character is not a digit.
        val dateString = "${month + 1}/$day/$year"
        binding.dateEdittext.setText(dateString)
        // Parsing gives midnight in the default time zone; for example, picker month 0 and day 5
        // become "1/5/" followed by the year, and this parses to the fifth day of the first month.
        selectedDate = SimpleDateFormat("MM/dd/yyyy").parse(dateString)
    }

    fun search(searchTerm: String = "") {
        //delete selection
        selectedCategory = null
        // Save is disabled as soon as a search starts, before the response arrives.
        enableSaveButtonIfPossible()
        ApiHandler.getInstance()
            .searchLifeEvents(searchTerm, object : ApiHandler.APICallback<SearchLifeEventsResponse> {
                override fun onSuccess(data: SearchLifeEventsResponse?) {
                    val categories = data?.categories
                    // A null response, a null list and an empty list all show the empty label
                    // instead of the list.
                    if (categories != null && categories.isNotEmpty()) {
                        showResultsList(categories)
                    } else {
                        showEmptyResultsLabel()
                        selectedCategory = null
                    }
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    hideLoader()
                    UIUtils.showInfoDialog(
                        this@DashboardLifeEventEditorActivity,
                        getString(R.string.error),
                        getString(R.string.dashboard_request_error),
                        getString(android.R.string.ok),
                        null
                    )
                }

                override fun onNetworkError() {
                    hideLoader()
                    // Retrying repeats the search with the same term.
                    UIUtils.showNoNetworkDialog(this@DashboardLifeEventEditorActivity) { _: DialogInterface?, _: Int -> search(searchTerm) }
                }
            })
    }

    private fun updateLifeEvent() {
        // If any of these values is missing, the method returns without a request, a loader or a
        // message.
        val lifeEventId = lifeEvent?.id ?: return
        val position = position ?: return
        val categoryId = selectedCategory?.id ?: return
        // Integer division drops the milliseconds; for example, 1,500,999 ms becomes 1,500 s.
        val lifeEventDate = selectedDate?.time?.div(1000)//convert from ms to sec
        showLoader()
        ApiHandler.getInstance().updateDashboardLifeEvent(lifeEventId,
            categoryId,
            lifeEventDate,
            object : ApiHandler.APICallback<CreateDashboardLifeEventResponse> {
                override fun onSuccess(data: CreateDashboardLifeEventResponse?) {
                    hideLoader()
                    // finish runs only when the user taps OK in this dialog, so the session list
                    // is updated before the screen closes.
                    UIUtils.showInfoDialog(
                        this@DashboardLifeEventEditorActivity,
                        getString(R.string.success),
                        null,
                        getString(
                            android.R.string.ok
                        )
                    ) { _: DialogInterface?, _: Int -> finish() }
                    data?.lifeEvent?.let {
                        // The updated event replaces the entry at the position passed in by the
                        // caller, so that index must still match the session list.
                        MyApplication.session?.dashboardInfo?.lifeEvents?.set(position, it)
                        EventBus.getDefault().post(DashboardLifeEventsUpdateEvent())
                    }
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    hideLoader()
                    UIUtils.showInfoDialog(
                        this@DashboardLifeEventEditorActivity,
                        getString(R.string.error),
                        getString(R.string.unknown_error),
                        getString(
                            android.R.string.ok
                        ),
                        null
                    )
                }

                override fun onNetworkError() {
                    hideLoader()
                    // The retry reads lifeEvent, position, selectedCategory and selectedDate again
                    // at the moment it runs.
                    UIUtils.showNoNetworkDialog(this@DashboardLifeEventEditorActivity) { _: DialogInterface?, _: Int -> updateLifeEvent() }
                }
            })
    }

    private fun createLifeEvent() {
        val categoryId = selectedCategory?.id ?: return
        // The same seconds conversion as in updateLifeEvent; a null date is sent as null.
        val lifeEventDate = selectedDate?.time?.div(1000)//convert from ms to sec
        showLoader()
        ApiHandler.getInstance().createDashboardLifeEvent(categoryId,
            lifeEventDate,
            object : ApiHandler.APICallback<CreateDashboardLifeEventResponse> {
                override fun onSuccess(data: CreateDashboardLifeEventResponse?) {
                    hideLoader()
                    // The server's message, if any, becomes the dialog body.
                    UIUtils.showInfoDialog(
                        this@DashboardLifeEventEditorActivity,
                        getString(R.string.success),
                        data?.message,
                        getString(
                            android.R.string.ok
                        )
                    ) { _: DialogInterface?, _: Int -> finish() }
                    data?.lifeEvent?.let {
                        // A new event is appended to the end of the session list; other screens
                        // learn of it through the EventBus post.
                        MyApplication.session?.dashboardInfo?.lifeEvents?.add(it)
                        EventBus.getDefault().post(DashboardLifeEventsUpdateEvent())
                    }
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    hideLoader()
                    UIUtils.showInfoDialog(
                        this@DashboardLifeEventEditorActivity,
                        getString(R.string.error),
                        getString(R.string.unknown_error),
                        getString(
                            android.R.string.ok
                        ),
                        null
                    )
                }

                override fun onNetworkError() {
                    hideLoader()
                    UIUtils.showNoNetworkDialog(this@DashboardLifeEventEditorActivity) { _: DialogInterface?, _: Int -> createLifeEvent() }
                }
            })
    }

    override fun onItemSelected(category: LifeEventCategory) {
        // Dropping queued searches keeps one that is still pending from clearing the selection
        // made on the next line.
        searchHandler.removeCallbacksAndMessages(null)
        selectedCategory = category
        // Detaching the watcher stops setText from queuing a new search with the category name,
        // which would clear the selection.
        binding.eventEdittext.removeTextChangedListener(eventTextWatcher)
        binding.eventEdittext.setText(category.name)
        binding.eventEdittext.addTextChangedListener(eventTextWatcher)
        // The keyboard is hidden only if some view has focus and is attached to a window.
        currentFocus?.let {
            it.windowToken?.let { token -> hideKeyboard(token) }
        }
        enableSaveButtonIfPossible()
    }
}
