/*
 * Runs a timed security-question step of a reset flow. It shows three questions in shuffled order,
 * each with a grid of options, and records one choice per question. The chosen answers go inside
 * the incoming ResetItem to ResetKycAuthActivity. Each answer is keyed by its question's fixed
 * order from 1 to 3, with the displayed position kept alongside, so shuffling never changes which
 * slot a choice lands in. A countdown to an absolute deadline closes the screen when time runs
 * out; onPause stops it and onResume restarts it.
 */
package com.app.xt.account.ui.reset

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contract.format.DateUtils as ContractDateUtils
import app.format.DateUtils
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.app.xt.R
import com.app.xt.adapter.AnswerAdapter
import com.app.xt.data.req.AnswerItem
import com.app.xt.data.req.ResetItem
import com.app.xt.databinding.ActivityResetAnswerBinding
import com.app.xt.vm.SafetyViewModel
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxTimerUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetAnswerActivity : BaseVMActivity<ActivityResetAnswerBinding>() {
    private var questions: ArrayList<String>? = null
    private var coinOptions: ArrayList<String>? = null
    private var timeOptions: ArrayList<String>? = null
    /**
     * Chosen answers, one slot per question by its fixed order rather than its displayed position;
     * picking again on the same question replaces the slot.
     */
    private var firstAnswer: AnswerItem? = null
    private var secondAnswer: AnswerItem? = null
    private var thirdAnswer: AnswerItem? = null
    private val countTimer by lazy {
        RxTimerUtil()
    }
    /**
     * Absolute deadline in milliseconds, so time spent paused still counts: pausing for 60 s right
     * after opening makes the label resume near 240 s.
     */
    private var endTime = 0L
    /**
     * Set only by onPause, so onResume restarts the timer only after a real pause and not on the
     * first resume.
     */
    private var countdownPaused = false
    private val safetyViewModel: SafetyViewModel by viewModel()

    override fun getViewModel(): SafetyViewModel = safetyViewModel

    override fun getLayoutId(): Int = R.layout.activity_reset_answer

    override fun initEvents() {
        binding.appBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        binding.submitButton.setClickListenerWithDelay {
            // Collects only the answers picked so far, always in fixed order first, second, third;
            // the list replaces faAnswerDTOS on the item that is passed on.
            val list = arrayListOf<AnswerItem>()
            firstAnswer?.let { list.add(it) }
            secondAnswer?.let { list.add(it) }
            thirdAnswer?.let { list.add(it) }
            resetItem?.faAnswerDTOS = list
            ResetKycAuthActivity.start(this, resetItem)
            finish()
        }
    }

    /**
     * Read from the "ObjectBean" extra set by start; a missing extra makes the non-null cast throw
     * on first access.
     */
    private val resetItem by lazy {
        intent.getSerializableExtra("ObjectBean") as ResetItem
    }
    override fun initView() {
        binding.setVariable(4, getString(R.string.id_auth_q))
        questions = arrayListOf(
            getString(R.string.tfa_question1),
            getString(R.string.tfa_question2),
            getString(R.string.tfa_question3)
        )
        coinOptions = arrayListOf(
            "BTC", "ETH", "USDT", "EOS", "XRP", "ADA", "XWC", getString(R.string.tfa_ans_other)
        )
        timeOptions = arrayListOf("≦10" + getString(R.string.auth_q_day), "≦50" + getString(R.string.auth_q_day), "≦100" + getString(R.string.auth_q_day), "≦200" + getString(R.string.auth_q_day), "≦300" + getString(R.string.auth_q_day), getString(R.string.tfa_ans_other))

        // The answers have to be given within five minutes
        endTime = DateUtils.currentMillis() + 300000
        startCountdown()
        binding.hintView.text = when (resetItem?.resetType) {
            1 -> getString(R.string.auth_reset_fp)
            3 -> getString(R.string.tv_sec)
            5 -> getString(R.string.safety_email)
            4 -> getString(R.string.auth_reset_fp) + "+" + getString(R.string.id_auth_wk_h)
            6 -> getString(R.string.auth_reset_fp) + "+" + getString(2132020768)
            8 -> getString(R.string.tv_sec) + "+" + getString(2132020768)
            9 -> getString(R.string.auth_reset_fp) + "+" + getString(R.string.id_auth_wk_h) + "+" + getString(2132020768)
            else -> ""
        }

        // Shuffling changes only the display order; the adapter below recovers each question's
        // fixed order by matching its text.
        questions?.shuffle()
        binding.recyclerQuestion.run {
            layoutManager = LinearLayoutManager(this@ResetAnswerActivity)
            val questionAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_question) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    // Questions are numbered from 1 by their displayed position.
                    holder.setText(R.id.question, (holder.position + 1).toString() + ". " + item)

                    holder.getView<RecyclerView>(R.id.recycler_answer).run {
                        layoutManager = GridLayoutManager(this@ResetAnswerActivity, 2)
                        val answerAdapter = AnswerAdapter().apply {
                            setOnItemChildClickListener { _, v, pos ->
                                if (v.id == R.id.tv) {
                                    setSelectedPosition(pos)
                                    // Passes the question's fixed order, its displayed position
                                    // and the 1-based option index; tapping the third option gives
                                    // pos 3.
                                    selectAnswer(getFinalOrder(), getNowOrder(), pos + 1)
                                }
                            }
                        }
                        // Matches the question text against the same string resources to pick its
                        // options and give setOrders its fixed order plus displayed position. If
                        // the second question is shown first, it gets timeOptions with
                        // setOrders(2, 1). Questions one and three share coinOptions.
                        when (item) {
                            getString(R.string.tfa_question1) -> {
                                answerAdapter.run {
                                    setList(coinOptions)
                                    setOrders(1, holder.layoutPosition + 1)
                                }
                            }
                            getString(R.string.tfa_question2) -> {
                                answerAdapter.run {
                                    setList(timeOptions)
                                    setOrders(2, holder.layoutPosition + 1)
                                }
                            }
                            getString(R.string.tfa_question3) -> {
                                answerAdapter.run {
                                    setList(coinOptions)
                                    setOrders(3, holder.layoutPosition + 1)
                                }
                            }
                        }
                        adapter = answerAdapter
                    }

                }

            }
            questionAdapter.addData(questions!!)
            adapter = questionAdapter
        }
    }

    private fun selectAnswer(finalOrder: Int, nowOrder: Int, pos: Int) {
        // A finalOrder outside 1..3 stores nothing.
        when (finalOrder) {
            1 -> firstAnswer = AnswerItem(finalOrder, nowOrder, pos)
            2 -> secondAnswer = AnswerItem(finalOrder, nowOrder, pos)
            3 -> thirdAnswer = AnswerItem(finalOrder, nowOrder, pos)
        }
        // setBg gets true only once all three slots hold an answer.
        binding.submitButton.setBg(firstAnswer!=null && secondAnswer!=null && thirdAnswer!=null)

    }

    private fun startCountdown() {
        // Each tick redraws the remaining whole seconds, so 299500 ms left shows as 299. Once the
        // deadline has passed, it shows a toast, stops the timer and closes the screen, dropping
        // any answers.
        countTimer.start({
            binding.labelTwo.text = ContractDateUtils.formatMinuteSecond((endTime - DateUtils.currentMillis()) / 1000)
            if (endTime - DateUtils.currentMillis() <= 0) {
                showToast(getString(R.string.tfa_answer_tip1))
                countTimer.cancel()
                finish()
            }
        }, 1, true)
    }

    override fun onResume() {
        super.onResume()
        if (countdownPaused) {
            countdownPaused = false
            startCountdown()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopped while the screen is paused; since endTime stays fixed, the paused time still
        // counts against the deadline.
        countTimer.cancel()
        countdownPaused = true
    }

    override fun initListeners() {
    }

    companion object {
        /**
         * Passes resp as a serializable extra; resetItem later requires it to be non-null.
         */
        fun start(context: Context, resp: ResetItem?) {
            val intent = Intent(context, ResetAnswerActivity::class.java).apply {
                putExtra("ObjectBean", resp)
            }
            context.startActivity(intent)
        }
    }
}
