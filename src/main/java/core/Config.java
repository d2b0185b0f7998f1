package core;

public class Config {
}
