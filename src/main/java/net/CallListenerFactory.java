package net;

public interface CallListenerFactory {
    CallListener create(Call call);
}
