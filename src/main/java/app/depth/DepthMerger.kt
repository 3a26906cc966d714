/*
 * Maintains an order book for one symbol by joining a full snapshot with a stream of incremental
 * updates. Producers call addItem for updates, which keeps the queue a gap-free chain where each
 * update's fu equals the previous u + 1, and onHistory for snapshots. A consumer thread started by
 * start asks the listener for a snapshot through onReloadRequired. It applies the queued updates
 * newer than that snapshot via mergeHistory, then applies each further contiguous update to
 * mergedDepth with mergeDepth and reports every result through onDepthUpdated. Any break in
 * continuity clears state and triggers a new reload; changeSymbol resets everything for another
 * symbol, and stop ends the loop.
 */
package app.depth

import app.bootstrap.LongLogger
import app.util.isNotEmptyObject
import com.app.xt.data.FuturesDepthBean
import com.app.xt.data.resp.ContractDepthResp
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue

class DepthMerger() {
    private var listener: DepthListener? = null
    /**
     * Only created by start when null; stop sets it back to null so start can launch a new
     * consumer.
     */
    var thread: Thread?= null
    /**
     * 缓存变数
     */
    val queue = LinkedBlockingQueue<FuturesDepthBean>(Int.MAX_VALUE)
    /**
     * Updates and snapshots whose s differs are dropped, and while it is empty the consumer never
     * requests a snapshot.
     */
    @Volatile
    private var symbol = ""
    /**
     * 前一次合并的深度
     */
    @Volatile
    var mergedDepth: ContractDepthResp? = null
    @Volatile
    var historyDepth : ContractDepthResp? = null
    @Volatile
    var stopped = false
    /**
     * Set by changeSymbol and on a continuity break; the consumer clears it right after one
     * onReloadRequired call, so the request is not repeated on every pass.
     */
    @Volatile
    var needsHistory  = true
    /**
     * The consumer holds this monitor for its entire loop and calls notifyAll after each pass.
     */
    val lock = Object()


    fun start(){
        if(thread == null){
            stopped = false
            thread = Thread { runConsumer(this) }.apply {
                start()
            }

        }
    }

    /**
     * Skips queued updates that the snapshot already covers and applies the rest onto historyDepth
     * in place. For example, with snapshot u=100 and queued u 99, 101, 102, only 101 and 102 are
     * applied. Returns null when no queued update is newer or the first newer one does not follow
     * the snapshot.
     */
    fun mergeHistory() :ContractDepthResp?{
        // The queue is only read here, not drained; the consumer clears it after a successful
        // merge.
        val mergedQueue = mutableListOf<FuturesDepthBean>()
        queue.forEach{
            if (it.u> historyDepth!!.u){
                mergedQueue.add(it)
            }
        }
        if (mergedQueue.isNotEmpty() && mergedQueue.first().fu > historyDepth!!.u + 1){
            LongLogger.logChunkedDebug("消费者","历史数据和缓存队列不连续 ${mergedQueue.first().fu} ${historyDepth!!.u}")
            return null
        }
        var merged :ContractDepthResp? = null
        mergedQueue.forEach {
            merged = mergeDepth(historyDepth!!,it)
        }
        if (merged == null){
            LongLogger.logChunkedDebug("消费者","合并完历史失败 $merged ${Thread.currentThread()}")
        }

        return merged
    }

    /**
     * Example: with last queued u = 105, an item with fu = 106 is appended, while fu = 108 clears
     * the queue and starts a new chain from that item.
     */
    fun addItem(item: FuturesDepthBean) {
        LongLogger.logChunkedInfo("生产者","收到Item ${item.fu}  ${item.u} ${Thread.currentThread()} ${item.s} $symbol")
        if (item.s != symbol){
            return
        }

        val last = queue.lastOrNull()
        if(last == null){
            LongLogger.logChunkedInfo("生产者","没有缓存数据 直接添加数据")
            queue.put(item)
            return
        }


        if (item.fu ==last.u +1){
            queue.put(item)
            LongLogger.logChunkedInfo("生产者","是连续的数据 ${queue.size}")
        }else{
            LongLogger.logChunkedDebug("生产者","不是连续的数据 ${item.fu} ${last.u}")
            queue.clear()
            queue.put(item)
        }

    }

    /**
     * Stored for the consumer, which merges it on its next pass once at least two updates are
     * queued.
     */
    fun onHistory(history  : ContractDepthResp){
        if (history.s != symbol){
            LongLogger.logChunkedInfo("生产者","收到历史数据 但是交易对不正确 ${history.s} $symbol")
            return
        }
        LongLogger.logChunkedInfo("生产者","收到历史数据 ${history.u}")
        historyDepth = history

    }

    /**
     * Clearing both books and setting needsHistory makes the consumer request a snapshot for the
     * new symbol.
     */
    fun changeSymbol(symbol: String){
        this.symbol = symbol
        mergedDepth = null
        historyDepth = null
        needsHistory = true
        LongLogger.logChunkedDebug("生产者orderBook","修改了市场 $symbol $this")
        queue.clear()
    }


    fun setListener(listener:DepthListener?){
        this.listener = listener
    }

    companion object {
        private fun runConsumer(merger : DepthMerger) {
            //消费者处理循环
            LongLogger.logChunkedInfo("消费者","进行轮训消费了 $merger  ${merger.stopped}")
            synchronized(merger.lock){
                while (!merger.stopped) {
                    try {

                        if (merger.needsHistory &&  merger.symbol.isNotEmpty()){
                            LongLogger.logChunkedInfo("消费者","加载历史数据")
                            merger.listener?.onReloadRequired()

                            merger.needsHistory = false
                        }

                        //队列不足两个的时候跳过
                        if (merger.queue.size < 2){
                            merger.lock.notifyAll()
                            continue
                        }

                        // A pending snapshot takes priority over applying updates to mergedDepth.
                        if (merger.historyDepth != null){
                            LongLogger.logChunkedInfo("消费者","有历史消息需要合并")
                            val merged = merger.mergeHistory()
                            if (merged != null){
                                merger.mergedDepth = merged
                                merger.listener?.onDepthUpdated(merged)
                                merger.historyDepth = null
                                // Every queued update newer than the snapshot is already in
                                // merged, so the whole queue is dropped.
                                merger.queue.clear()
                                merger.lock.notifyAll()
                            }else{
                                LongLogger.logChunkedInfo("消费者","加载历史数据合并错误 需要重新加载")
                                // The snapshot is discarded and a reload is requested directly,
                                // without setting needsHistory.
                                merger.historyDepth = null
                                merger.listener?.onReloadRequired()
                                merger.lock.notifyAll()
                            }
                            continue
                        }


                        LongLogger.logChunkedInfo("消费者","有合并的消息")

                        // With neither a snapshot nor a merged book, nothing is taken and the loop
                        // passes again until a snapshot arrives.
                        if (merger.mergedDepth != null) {
                            //内部深度跟新id 和队列里的第一个不衔接 需要重新获取
                            if(merger.mergedDepth!!.u != merger.queue.first().fu -1){
                                LongLogger.logChunkedDebug("消费者","历史消息和缓存队列不连续 需要加载历史")
                                merger.mergedDepth  =null
                                merger.queue.clear()
                                merger.needsHistory = true
                                merger.listener?.onReloadRequired()
                                Thread.sleep(100)
                            }else{
                                LongLogger.logChunkedInfo("消费者","合并后消息和新推的消息连续")
                                // Does not block, since at least two items are queued at this
                                // point.
                                val item = merger.queue.take()
                                LongLogger.logChunkedInfo("消费者","正在处理 ${item.u}")
                                val merged = merger.mergeDepth(merger.mergedDepth!!,item)
                                merger.mergedDepth = merged
                                if (merged != null){
                                    merger.listener?.onDepthUpdated(merged)
                                }
                            }
                        }




                        merger.lock.notifyAll()
                    } catch (e: Exception) {
                        e.printStackTrace()

                        LongLogger.logChunkedDebug("消费者","发生异常 $e")
                        merger.lock.notifyAll()
                        if (e is InterruptedException) {
                            break
                        }

                    }
                }


            }

            LongLogger.logChunkedDebug("消费者","$merger 结束了轮训运行")
        }
    }

    fun stop(){
        // The flag ends the loop after the current pass, and the interrupt wakes a blocked take or
        // sleep.
        stopped = true
        thread?.interrupt()
        thread = null

    }

    /**
     * 合并深度
     */
    fun mergeDepth(allDepths: ContractDepthResp, bean: FuturesDepthBean) :ContractDepthResp{
        val beginTime = System.currentTimeMillis()
        val bids = bean.b
        if (bids.isNotEmptyObject()){
            // An empty side is replaced by the update's list as is, without the zero-quantity
            // filter.
            if(allDepths.b.isEmpty()){
                allDepths.b= bean.b
            }else{
                bids.forEach { bid->
                    val bidItemToRemove = allDepths.b.find {
                        // BigDecimal compareTo matches prices that differ only in scale, such as
                        // 100 and 100.0.
                        BigDecimal(bid[0]).compareTo(BigDecimal(it[0])) == 0
                    }
                    if (bidItemToRemove!= null) allDepths.b.remove(bidItemToRemove)
                    // A zero quantity means the level is only removed; any other quantity replaces
                    // the row at that price.
                    if (bid[1].toDouble() != 0.0) allDepths.b.add(bid)
                }
            }

        }

        val asks = bean.a
        if (asks.isNotEmptyObject()){
            if(allDepths.a.isEmpty()){
                allDepths.a= bean.a
            }else{
                asks.forEach { ask ->
                    val askItemToRemove = allDepths.a.find {
                        BigDecimal(ask[0]).compareTo(BigDecimal(it[0])) == 0
                    }
                    if (askItemToRemove!= null) allDepths.a.remove(askItemToRemove)
                    if (ask[1].toDouble() != 0.0) allDepths.a.add(ask)
                }
            }
        }


        var sortBids = allDepths.b.toMutableList()
        if (sortBids.count()>1){
            sortBids.sortWith(BidComparator())
        }

        val sortAsks = allDepths.a.toMutableList()
        if (sortAsks.count()>1){
            sortAsks.sortWith(AskComparator())
        }

        if (sortBids.count()>0 && sortAsks.count()>0){
            //卖盘的最低价格
            val minAsk = sortAsks.first().getOrNull(0)?.toDoubleOrNull()
            if (minAsk != null){
                // Drops bids at or above the lowest ask; with a lowest ask of 100.5, bids at 101
                // and 100 leave only 100. A bid whose price does not parse counts as 0.0 and is
                // kept.
                sortBids = sortBids.filter {
                    val keep = (it.getOrNull(0)?.toDoubleOrNull()?:0.0) < minAsk
                    if (!keep) {
                        LongLogger.logChunkedDebug("消费者","出现倒挂行为 买盘价格 $it 卖盘最低价格$minAsk")
                    }
                    keep
                }.toMutableList()
            }
        }

        // Both sides are stored as new CopyOnWriteArrayList copies of the sorted lists.
        allDepths.b = CopyOnWriteArrayList(sortBids)

        allDepths.a = CopyOnWriteArrayList(sortAsks)

        // This u is what the consumer compares with the next update's fu.
        allDepths.u = bean.u

        LongLogger.logChunkedInfo("消费者","处理一次数据耗时 ${System.currentTimeMillis() - beginTime}")

        return allDepths
    }
}
