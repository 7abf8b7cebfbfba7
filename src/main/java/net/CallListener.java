package net;

public interface CallListener {
}
