package net;

public interface Call {
}
