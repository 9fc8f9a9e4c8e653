package com.example.tyad;

/**
 * Implemented by the game and handed to AdHandle.ShowVideoAD; RewardVideoAd reports the result to it.
 */
public interface ICallBackListener {
    void SucceedCb();
    void FailCb(int code);
}
