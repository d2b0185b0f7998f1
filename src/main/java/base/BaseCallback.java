package base;

public class BaseCallback<T> {
}
