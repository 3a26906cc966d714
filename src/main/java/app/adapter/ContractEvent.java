package app.adapter;

import app.calnevik.CalneVik;

/**
 * One K-line bar: open, high, low, close, volume, its time (Date, milliseconds as text) and
 * interval, plus the indicator values the chart computes over the list (MA, EMA, BOLL, KDJ, MACD, RSI, WR).
 * The draw classes read the bar through CalneVik: openPrice is the close, highPrice the open,
 * upperLimit the high, changeRate the low.
 */
public class ContractEvent implements CalneVik {
    public String Date = "0";
    public float Open;
    public float High;
    public float Low;
    public float Close;
    public float Volume;
    public String Interval = "";

    public float ma5;
    public float ma10;
    public float ma30;
    public float ema5;
    public float ema10;
    public float ema30;
    public float bollUp;
    public float bollMb;
    public float bollDn;
    public float k;
    public float d;
    public float j;
    public float dif;
    public float dea;
    public float macd;
    public float rsi;
    public float wr;

    public String getDate() { return Date; }
    public void setDate(String date) { Date = date; }
    /** The bar's time as sent by the socket and the REST list; the same value as Date. */
    public String getTime() { return Date; }
    public void setTime(String time) { Date = time == null ? "0" : time; }
    public String getTimestamp() { return Date; }
    public void setTimestamp(String timestamp) { Date = timestamp == null ? "0" : timestamp; }
    public String getInterval() { return Interval; }
    public void setInterval(String interval) { Interval = interval; }

    public float getOpen() { return Open; }
    public void setOpen(float open) { Open = open; }
    public float getHigh() { return High; }
    public void setHigh(float high) { High = high; }
    public float getLow() { return Low; }
    public void setLow(float low) { Low = low; }
    public float getClose() { return Close; }
    public void setClose(float close) { Close = close; }
    public float getVolume() { return Volume; }
    public void setVolume(float volume) { Volume = volume; }
    /** The futures lists send the traded amount where the spot lists send the volume. */
    public float getAmount() { return Volume; }
    public void setAmount(float amount) { Volume = amount; }

    /** The latest trade price of the bar still forming is its close. */
    public float getLastPrice() { return Close; }
    public void setLastPrice(float price) { Close = price; }

    public float closePrice() { return Close; }
    public float highPrice() { return High; }
    public float lowPrice() { return Low; }
    public float volume() { return Volume; }

    // CalneVik, as the draw classes read it
    @Override public float getOpenPrice() { return Close; }
    @Override public float getHighPrice() { return Open; }
    @Override public float getUpperLimit() { return High; }
    @Override public float getChangeRate() { return Low; }
    @Override public float getLowPrice() { return ma5; }
    @Override public float getPeakValue() { return ma10; }
    @Override public float getClosePrice() { return ma30; }
    @Override public float getChangeAmount() { return ma30; }
    @Override public float getAverageValue() { return ema5; }
    @Override public float getZeroOffset() { return ema10; }
    @Override public float getYieldValue() { return ema30; }
    @Override public float getWeight() { return ema30; }
    @Override public float getTurnover() { return bollUp; }
    @Override public float getMinValue() { return bollMb; }
    @Override public float getVolumeBase() { return bollDn; }
    @Override public float getQuotaRatio() { return k; }
    @Override public float getGainValue() { return d; }
    @Override public float getKickback() { return j; }
    @Override public float getSpreadValue() { return dif; }
    @Override public float getFloorValue() { return dea; }
    @Override public float getJitterRate() { return macd; }
    @Override public float getRetentionRate() { return rsi; }
    @Override public float getVariance() { return wr; }

    // Groups that no draw class reads: nothing computes them.
    @Override public float getIndexValue() { return 0f; }
    @Override public float getNetValue() { return 0f; }
    @Override public float getPremiumRate() { return 0f; }
    @Override public float getTargetValue() { return 0f; }
}
