package net;

public interface Route {
}
