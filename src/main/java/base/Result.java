package base;

public class Result {
}
